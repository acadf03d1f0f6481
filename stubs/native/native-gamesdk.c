/* Stand-in for the game SDK's native library (libnative-gamesdk.so, loaded by GameAccountManager);
 * not the real library. It has no functions: the Java side declares no native methods, it only
 * loads the library. Build: gcc -shared -fPIC -o libnative-gamesdk.so native-gamesdk.c */
