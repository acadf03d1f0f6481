/*
 * Named integer code constants; CODE_A through CODE_H are consecutive values, and the last three
 * stand apart.
 */
package unnamed;

public interface StatusCodes {
    int CODE_A = 262773;
    int CODE_B = 262774;
    int CODE_C = 262775;
    int CODE_D = 262776;
    int CODE_E = 262777;
    int CODE_F = 262778;
    int CODE_G = 262779;
    int CODE_H = 262780;
    int CODE_I = 264529;
    int CODE_J = 264627;
    int CODE_K = 266032;
}
