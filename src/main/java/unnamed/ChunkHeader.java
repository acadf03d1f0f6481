/*
 * Mutable holder for values read from a binary chunk header. Every field is public and also has a
 * plain getter or setter, so callers can use either route. In the parser shown, only name and
 * label are filled, each from a two-byte field with NUL characters removed. Every other field
 * keeps its Java default of 0 or null unless a caller sets it. No method checks or converts a
 * value, so each field's range is whatever the caller stores.
 */
package unnamed;

public class ChunkHeader {

  public long offset;
  /**
   * The parser fills this from the second two-byte text field; name comes from the first.
   */
  public String label;
  public String name;
  /**
   * The short fields are signed, so a value above 32767 stored here reads back as negative.
   */
  public short level;

  public short kind;
  public short flags;
  public short depth;
  /**
   * height, position, total, cols and rows are int rather than short, so they can hold values
   * beyond the short range.
   */
  public int height;

  public short width;
  public short count;
  public int position;
  public short extra;

  public short status;
  public short mode;
  public short state;
  public int total;
  public int cols;
  public int rows;
  public short x;
  public short y;

  public void setOffset(long offset) {
    this.offset = offset;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setLevel(short level) {
    this.level = level;
  }

  public void setFlags(short flags) {
    this.flags = flags;
  }

  public void setKind(short kind) {
    this.kind = kind;
  }

  public String getName() {
    return name;
  }

  public short getFlags() {
    return flags;
  }

  public int getPosition() {
    return position;
  }

  public short getKind() {
    return kind;
  }

  public short getDepth() {
    return depth;
  }

  public short getCount() {
    return count;
  }

  public void setState(short state) {
    this.state = state;
  }

  public short getExtra() {
    return extra;
  }

  public int getCols() {
    return cols;
  }

  public short getMode() {
    return mode;
  }

  public int getRows() {
    return rows;
  }

  public int getTotal() {
    return total;
  }

  public long getOffset() {
    return offset;
  }

  public short getWidth() {
    return width;
  }

  public short getState() {
    return state;
  }

  public String getLabel() {
    return label;
  }

  public int getHeight() {
    return height;
  }

  public short getX() {
    return x;
  }

  public short getY() {
    return y;
  }

  public short getLevel() {
    return level;
  }

  public void setDepth(short depth) {
    this.depth = depth;
  }

  public void setCount(short count) {
    this.count = count;
  }

  public void setStatus(short status) {
    this.status = status;
  }

  public void setExtra(short extra) {
    this.extra = extra;
  }

  public void setMode(short mode) {
    this.mode = mode;
  }

  public void setWidth(short width) {
    this.width = width;
  }

  public short getStatus() {
    return status;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setY(short y) {
    this.y = y;
  }

  public void setCols(int cols) {
    this.cols = cols;
  }

  public void setRows(int rows) {
    this.rows = rows;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setX(short x) {
    this.x = x;
  }
}
