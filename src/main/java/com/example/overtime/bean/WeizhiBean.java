/*
 * Holds a tree of mutable data objects rooted at WeizhiBean: code and msg strings beside a
 * DataBean, which carries one AlmanacBean, lists of SuggestBean and ServiceBean entries (each
 * ServiceBean owning a HelperBean list), an element-untyped list and a boolean. AlmanacBean
 * gathers fourteen strings, an int, two string lists, two name/image holders and twelve
 * identically shaped T beans, each nesting its own ChongBean and ShiBean. Every method only reads
 * or writes one field, so no call order matters and nothing is validated or copied. All fields are
 * public, and every class implements Serializable so the whole tree serializes together.
 */
package com.example.overtime.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; a freshly constructed instance has code, data and msg all null. No
 * serialVersionUID is declared here or in any nested class, so the JVM computes one from each
 * class's structure, and adding, removing or retyping a field makes streams serialized before the
 * change fail to deserialize with InvalidClassException. equals and hashCode are not overridden,
 * so two instances with identical contents compare unequal and count as separate keys in a HashMap
 * or HashSet.
 */
public class WeizhiBean implements Serializable {

    /**
     * Kept as a String, unlike the int code field of SuggestBean, so comparisons need equals
     * rather than ==, and any numeric check needs an explicit parse, which throws
     * NumberFormatException on non-numeric text or on null.
     */
    public String code;
    /**
     * Null until set; a chain such as getData().getAlmanac().getT13().getShi().getName()
     * dereferences five references, any of which may be null, so each step needs its own null
     * check before the next call.
     */
    public DataBean data;
    /**
     * Free text with no length or content rule; it starts null and nothing here keeps it
     * consistent with code.
     */
    public String msg;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * are seen by everything else holding this WeizhiBean.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null clears the whole
     * data branch, and one DataBean passed to two roots ends up shared between them.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared static, so it can be built on its own as new WeizhiBean.DataBean() without an
     * enclosing WeizhiBean. It has to stay Serializable, because serializing a WeizhiBean also
     * writes the object in its data field, and a non-serializable one there would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        public AlmanacBean almanac;
        /**
         * The wildcard element type means reads yield Object and nothing but null can be added
         * through this reference; whatever elements the list actually holds, and the list
         * implementation itself, must be Serializable, or serializing the enclosing bean throws
         * NotSerializableException.
         */
        public List<?> xianxing;
        /**
         * Null and empty are different states here: the field stays null until setSuggest runs, so
         * iterating it needs a null check first, while an empty list simply yields no iterations.
         */
        public List<SuggestBean> suggest;
        /**
         * Follows the same null-versus-empty rule as suggest; each ServiceBean then holds its own
         * helper list, so a full walk is two nested loops with a null check at each level.
         */
        public List<ServiceBean> service;
        /**
         * Primitive, so it starts false and has no unset state: a value that was never written
         * reads exactly like an explicit false.
         */
        public boolean oil;

        public AlmanacBean getAlmanac() {
            return almanac;
        }

        /**
         * Hands back the stored list itself; elements come back as Object and need a cast, which
         * throws ClassCastException when an element is of another type than the one assumed.
         */
        public List<?> getXianxing() {
            return xianxing;
        }

        /**
         * The returned list is live: adding or removing entries through it changes this bean's
         * contents directly, with no setter call involved.
         */
        public List<SuggestBean> getSuggest() {
            return suggest;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setAlmanac(AlmanacBean almanac) {
            this.almanac = almanac;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Integer>,
         * because of the wildcard; the reference is kept, so later changes the caller makes to
         * that list show up here.
         */
        public void setXianxing(List<?> xianxing) {
            this.xianxing = xianxing;
        }

        /**
         * Keeps the caller's list by reference; a caller reusing one list for several DataBean
         * objects makes them all see the same entries.
         */
        public void setSuggest(List<SuggestBean> suggest) {
            this.suggest = suggest;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        /**
         * Named with the is prefix JavaBeans uses for boolean getters, which gives the bean
         * property the name oil rather than isOil.
         */
        public boolean isOil() {
            return oil;
        }

        /**
         * Overwrites the flag unconditionally; since the field is primitive there is no way back
         * to an unset state, only to false.
         */
        public void setOil(boolean oil) {
            this.oil = oil;
        }

        /**
         * Static nested holder with thirty-one fields: fourteen strings, one int, two string
         * lists, a ChongBean, a RiBean and twelve T beans. Every field is independent, so setting
         * one never touches another, and any consistency between them is left to whoever fills the
         * bean.
         */
        public static class AlmanacBean implements Serializable{

            /**
             * A plain String rather than a date type: nothing parses or checks its format, and
             * sorting almanacs by it compares characters, not calendar values.
             */
            public String date;
            public String nongli;
            public String jsyq;
            public String gongli;
            public String zhiri;
            public String yi;
            public String ji;
            public String xingzuo;
            public String tszf;
            public String sheng12;
            public String jieqi24;
            /**
             * Independent of the chong object on the next line; updating one does not change the
             * other, and either may be null while the other is set.
             */
            public String chongsha;
            /**
             * Its type is AlmanacBean.ChongBean, a different class from the ChongBean nested in
             * each T bean, even though all of them have the same two string fields.
             */
            public ChongBean chong;
            public String pzbj;
            /**
             * RiBean has the same name and image fields as ChongBean but is a separate class, so
             * values cannot be assigned between the two without copying field by field.
             */
            public RiBean ri;
            /**
             * The twelve T fields carry the odd suffixes 1 through 23 but are declared out of
             * numeric order, with t19 placed after jrhh; code that wants them in numeric order
             * must list them explicitly, since reflection does not promise declaration order
             * either.
             */
            public T13Bean t13;
            public T15Bean t15;
            public T9Bean t9;
            public T17Bean t17;
            public T23Bean t23;
            public T5Bean t5;
            public T21Bean t21;
            public T3Bean t3;
            public T11Bean t11;
            public T7Bean t7;
            public T1Bean t1;
            /**
             * Primitive int, so an id that was never set reads as 0 and cannot be told apart from
             * a real 0.
             */
            public int id;
            public String jrhh;
            public T19Bean t19;
            /**
             * Null until set; stored and returned by reference, and its size is not checked
             * against nayin or any other field.
             */
            public List<String> ganzhi;
            /**
             * Parallel in shape to ganzhi, but nothing ties the two lists' lengths or orders
             * together, so code pairing them by index must check both sizes first to avoid
             * IndexOutOfBoundsException.
             */
            public List<String> nayin;

            /**
             * Like every getter in AlmanacBean, returns the field exactly as stored, null
             * included, with no defaulting or formatting.
             */
            public String getDate() {
                return date;
            }

            public String getNongli() {
                return nongli;
            }

            public String getJsyq() {
                return jsyq;
            }

            public String getGongli() {
                return gongli;
            }

            public String getZhiri() {
                return zhiri;
            }

            public String getYi() {
                return yi;
            }

            public String getJi() {
                return ji;
            }

            public String getXingzuo() {
                return xingzuo;
            }

            public String getTszf() {
                return tszf;
            }

            public String getSheng12() {
                return sheng12;
            }

            public String getJieqi24() {
                return jieqi24;
            }

            public String getChongsha() {
                return chongsha;
            }

            /**
             * Returns the almanac-level ChongBean; the ChongBean objects of the T beans are
             * reached through each T bean's own getChong instead.
             */
            public ChongBean getChong() {
                return chong;
            }

            public String getPzbj() {
                return pzbj;
            }

            public RiBean getRi() {
                return ri;
            }

            /**
             * The twelve T getters return twelve unrelated types whose only shared supertypes are
             * Object and Serializable, so code handling them uniformly needs one call per getter
             * or reflection.
             */
            public T13Bean getT13() {
                return t13;
            }

            public T15Bean getT15() {
                return t15;
            }

            public T9Bean getT9() {
                return t9;
            }

            public T17Bean getT17() {
                return t17;
            }

            public T23Bean getT23() {
                return t23;
            }

            public T5Bean getT5() {
                return t5;
            }

            public T21Bean getT21() {
                return t21;
            }

            public T3Bean getT3() {
                return t3;
            }

            public T11Bean getT11() {
                return t11;
            }

            public T7Bean getT7() {
                return t7;
            }

            public T1Bean getT1() {
                return t1;
            }

            /**
             * Returns 0 both when the id was never set and when it was explicitly set to 0.
             */
            public int getId() {
                return id;
            }

            public String getJrhh() {
                return jrhh;
            }

            public T19Bean getT19() {
                return t19;
            }

            /**
             * Returns the live list, so adding to or clearing it changes this almanac without a
             * setter call.
             */
            public List<String> getGanzhi() {
                return ganzhi;
            }

            public List<String> getNayin() {
                return nayin;
            }

            /**
             * Stores the string as given: no trimming, format check or null check, the same as
             * every String setter in this class.
             */
            public void setDate(String date) {
                this.date = date;
            }

            public void setNongli(String nongli) {
                this.nongli = nongli;
            }

            public void setJsyq(String jsyq) {
                this.jsyq = jsyq;
            }

            public void setGongli(String gongli) {
                this.gongli = gongli;
            }

            public void setZhiri(String zhiri) {
                this.zhiri = zhiri;
            }

            public void setYi(String yi) {
                this.yi = yi;
            }

            public void setJi(String ji) {
                this.ji = ji;
            }

            public void setXingzuo(String xingzuo) {
                this.xingzuo = xingzuo;
            }

            public void setTszf(String tszf) {
                this.tszf = tszf;
            }

            public void setSheng12(String sheng12) {
                this.sheng12 = sheng12;
            }

            public void setJieqi24(String jieqi24) {
                this.jieqi24 = jieqi24;
            }

            public void setChongsha(String chongsha) {
                this.chongsha = chongsha;
            }

            /**
             * Accepts only AlmanacBean.ChongBean, so passing a T13Bean.ChongBean or a RiBean does
             * not compile; copy name and image across instead.
             */
            public void setChong(ChongBean chong) {
                this.chong = chong;
            }

            public void setPzbj(String pzbj) {
                this.pzbj = pzbj;
            }

            /**
             * Stores the RiBean reference as given, so one RiBean passed to two almanacs is
             * shared, and a change made through either shows in both.
             */
            public void setRi(RiBean ri) {
                this.ri = ri;
            }

            /**
             * Each T setter stores the reference directly; handing the same T13Bean to two
             * almanacs shares one object between them rather than giving each its own.
             */
            public void setT13(T13Bean t13) {
                this.t13 = t13;
            }

            public void setT15(T15Bean t15) {
                this.t15 = t15;
            }

            public void setT9(T9Bean t9) {
                this.t9 = t9;
            }

            public void setT17(T17Bean t17) {
                this.t17 = t17;
            }

            public void setT23(T23Bean t23) {
                this.t23 = t23;
            }

            public void setT5(T5Bean t5) {
                this.t5 = t5;
            }

            public void setT21(T21Bean t21) {
                this.t21 = t21;
            }

            public void setT3(T3Bean t3) {
                this.t3 = t3;
            }

            public void setT11(T11Bean t11) {
                this.t11 = t11;
            }

            public void setT7(T7Bean t7) {
                this.t7 = t7;
            }

            public void setT1(T1Bean t1) {
                this.t1 = t1;
            }

            /**
             * Any int is accepted, including negatives and 0; there is no range check.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setJrhh(String jrhh) {
                this.jrhh = jrhh;
            }

            public void setT19(T19Bean t19) {
                this.t19 = t19;
            }

            /**
             * Keeps the caller's list rather than a copy; if that list is unmodifiable, a later
             * add through getGanzhi throws UnsupportedOperationException.
             */
            public void setGanzhi(List<String> ganzhi) {
                this.ganzhi = ganzhi;
            }

            public void setNayin(List<String> nayin) {
                this.nayin = nayin;
            }

            /**
             * Type of AlmanacBean's chong field. Within AlmanacBean's own body the simple name
             * ChongBean means this class, but inside each T bean that name is shadowed by the T
             * bean's own nested ChongBean.
             */
            public static class ChongBean implements Serializable{

                public String name;
                /**
                 * Kept as a plain String with no check on its content or form; both fields of a
                 * new instance start null.
                 */
                public String image;

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }

            /**
             * Same two fields as ChongBean, yet a distinct class, so a method written for one
             * cannot take the other without an overload or a copy.
             */
            public static class RiBean implements Serializable {

                public String name;
                public String image;

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }

            /**
             * Ten strings plus a chong and a shi object; the other eleven T beans repeat this
             * exact field list and accessor set, so a change to the shape has to be repeated in
             * all twelve to keep them alike. None of the T beans refers to another.
             */
            public static class T13Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                /**
                 * Here the simple name ChongBean resolves to T13Bean.ChongBean, the member class
                 * declared below, which shadows AlmanacBean.ChongBean; an AlmanacBean.ChongBean
                 * cannot be stored in this field.
                 */
                public ChongBean chong;
                /**
                 * Typed as T13Bean.ShiBean; because each T bean declares its own ShiBean, shi
                 * objects cannot move between T beans without copying.
                 */
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                /**
                 * Returns the T13-specific type, so a caller storing it in a variable must name
                 * T13Bean.ChongBean, not AlmanacBean.ChongBean.
                 */
                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                /**
                 * Stores the reference without copying or checking for null; passing null removes
                 * the chong object from this T13Bean.
                 */
                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * From outside it has to be written as
                 * WeizhiBean.DataBean.AlmanacBean.T13Bean.ChongBean or imported by that nested
                 * name; it is a separate class from the other twelve ChongBean classes declared
                 * under WeizhiBean.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * One of twelve ShiBean classes under the T beans, all with a name and an image
                 * string and none related to another by type.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Same field layout as T13Bean but an unrelated class: a T13Bean cannot be assigned to
             * t15, and converting one needs a copy of all twelve fields, including building new
             * nested chong and shi objects.
             */
            public static class T15Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                /**
                 * Resolves to T15Bean.ChongBean declared below, shadowing the almanac-level
                 * ChongBean.
                 */
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * Another name/image holder nested under T15Bean; its instances are not assignable
                 * to T13Bean's chong field or to the almanac's.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean belonging to T15Bean; a new instance has both strings null until the
                 * setters run.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Reached through AlmanacBean.t9; all fields start null, so a freshly built T9Bean has
             * no chong or shi object until setChong and setShi are called.
             */
            public static class T9Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                /**
                 * May return null even when chong is set, because the two nested objects are
                 * assigned independently.
                 */
                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T9Bean; same two strings as the others, separate type.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean for T9Bean, written and read only through its own two fields.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * All twelve fields are references, so serializing a T17Bean writes its chong and shi
             * objects as well, which is why both nested classes implement Serializable.
             */
            public static class T17Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                /**
                 * Holds a T17Bean.ChongBean; a ChongBean from another T bean will not compile
                 * here.
                 */
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * Name/image holder nested under T17Bean, distinct from every other ChongBean.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * If this class stopped implementing Serializable, serializing any T17Bean whose
                 * shi is non-null would throw NotSerializableException.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Carries the highest suffix of the twelve yet is declared fifth; the code defines no
             * ordering between T beans beyond their declaration.
             */
            public static class T23Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                /**
                 * Returns the stored object or null; nothing creates a default ChongBean on first
                 * access.
                 */
                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T23Bean, not interchangeable with the almanac-level one.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean nested under T23Bean; its fields are public, so they can be set directly
                 * as well as through the setters.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Reached through AlmanacBean.t5; like every T bean it has no constructor of its own,
             * so the implicit no-argument one leaves all twelve fields null.
             */
            public static class T5Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                /**
                 * Typed as T5Bean.ChongBean through shadowing of the outer ChongBean name.
                 */
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T5Bean; two public strings, both null on creation.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean nested under T5Bean; distinct from the eleven other ShiBean classes.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Same twelve fields as the other T beans; a helper that reads all T beans must still
             * name T21Bean separately.
             */
            public static class T21Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                /**
                 * Returns the live T21Bean.ShiBean, so setting its name through the result changes
                 * what this T21Bean holds.
                 */
                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T21Bean; only objects of this exact class fit T21Bean's
                 * chong field.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean nested under T21Bean, with a name and an image string and nothing else.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Reached through AlmanacBean.t3; its fields, like those of every T bean, are not
             * checked against the others in any way.
             */
            public static class T3Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                /**
                 * Returns the T3Bean.ChongBean or null; callers must check before reading name or
                 * image.
                 */
                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T3Bean; separate class from every other ChongBean despite
                 * identical fields.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean nested under T3Bean; both fields start null.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Reached through AlmanacBean.t11; structurally the same as T13Bean, type-wise
             * unrelated.
             */
            public static class T11Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                /**
                 * Stores the given T11Bean.ShiBean by reference; the same shi object can therefore
                 * be held by two T11Bean instances at once.
                 */
                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T11Bean; it accepts any strings, null included.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean nested under T11Bean; not assignable to any other T bean's shi field.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Reached through AlmanacBean.t7; mutable through both public fields and setters.
             */
            public static class T7Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                /**
                 * Resolves to T7Bean.ChongBean, the nested class declared further down.
                 */
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T7Bean, one of thirteen separate ChongBean classes under
                 * WeizhiBean.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean nested under T7Bean; holds only name and image.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Carries the lowest suffix but is declared eleventh, after t7; reached through
             * AlmanacBean.t1.
             */
            public static class T1Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                /**
                 * Replaces whatever chong object was there; passing null leaves this T1Bean with
                 * no chong.
                 */
                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T1Bean; its instances fit only T1Bean's chong field.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * ShiBean nested under T1Bean, with both fields null until set.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }

            /**
             * Declared last of the twelve, matching t19's position after jrhh in AlmanacBean; its
             * layout is the same as every other T bean's.
             */
            public static class T19Bean implements Serializable {

                public String js;
                public String jx;
                public String sj;
                public String sz;
                /**
                 * Typed as T19Bean.ChongBean, the class nested below, not the almanac-level one.
                 */
                public ChongBean chong;
                public ShiBean shi;
                public String zc;
                public String cs;
                public String cx;
                public String jinshi;
                public String sy;
                public String xs;

                public String getJs() {
                    return js;
                }

                public String getJx() {
                    return jx;
                }

                public String getSj() {
                    return sj;
                }

                public String getSz() {
                    return sz;
                }

                public ChongBean getChong() {
                    return chong;
                }

                public ShiBean getShi() {
                    return shi;
                }

                public String getZc() {
                    return zc;
                }

                public String getCs() {
                    return cs;
                }

                public String getCx() {
                    return cx;
                }

                public String getJinshi() {
                    return jinshi;
                }

                public String getSy() {
                    return sy;
                }

                public String getXs() {
                    return xs;
                }

                public void setJs(String js) {
                    this.js = js;
                }

                public void setJx(String jx) {
                    this.jx = jx;
                }

                public void setSj(String sj) {
                    this.sj = sj;
                }

                public void setSz(String sz) {
                    this.sz = sz;
                }

                public void setChong(ChongBean chong) {
                    this.chong = chong;
                }

                public void setShi(ShiBean shi) {
                    this.shi = shi;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setCs(String cs) {
                    this.cs = cs;
                }

                public void setCx(String cx) {
                    this.cx = cx;
                }

                public void setJinshi(String jinshi) {
                    this.jinshi = jinshi;
                }

                public void setSy(String sy) {
                    this.sy = sy;
                }

                public void setXs(String xs) {
                    this.xs = xs;
                }

                /**
                 * ChongBean nested under T19Bean; separate type, same two strings.
                 */
                public static class ChongBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }

                /**
                 * Last of the twelve ShiBean classes; like the rest, just a name and an image
                 * string.
                 */
                public static class ShiBean implements Serializable{

                    public String name;
                    public String image;

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }
        }

        /**
         * Element type of DataBean.suggest: four strings and two ints, with no nested objects.
         */
        public static class SuggestBean implements Serializable{

            /**
             * An int here, while WeizhiBean.code is a String, so the two cannot be compared
             * directly without a conversion; an unset value reads 0.
             */
            public int code;
            public String ivalue;
            public String iname;
            /**
             * As an int it cannot keep leading zeros, so 0123 and 123 both end up stored as 123;
             * an unset value reads 0.
             */
            public int city;
            public String image;
            public String detail;

            /**
             * Returns 0 when the code was never set, indistinguishable from an explicit 0.
             */
            public int getCode() {
                return code;
            }

            public String getIvalue() {
                return ivalue;
            }

            public String getIname() {
                return iname;
            }

            public int getCity() {
                return city;
            }

            public String getImage() {
                return image;
            }

            public String getDetail() {
                return detail;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setIvalue(String ivalue) {
                this.ivalue = ivalue;
            }

            public void setIname(String iname) {
                this.iname = iname;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        /**
         * Element type of DataBean.service, grouping an int id, a name and a helper list; reaching
         * every helper means iterating service and then each helper list, checking each list for
         * null.
         */
        public static class ServiceBean implements Serializable{

            public int id;
            public String name;
            /**
             * Null until setHelper runs; stored and returned by reference like the other lists.
             */
            public List<HelperBean> helper;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the live list, so entries added through it belong to this ServiceBean
             * immediately.
             */
            public List<HelperBean> getHelper() {
                return helper;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Keeps the caller's list without copying; two ServiceBean objects given the same list
             * share its entries.
             */
            public void setHelper(List<HelperBean> helper) {
                this.helper = helper;
            }

            /**
             * Leaf of the service branch: four strings and three ints, with no nested objects.
             */
            public static class HelperBean implements Serializable{

                /**
                 * The underscore carries into getAndroid_h5 and setAndroid_h5, giving the bean
                 * property the name android_h5; renaming the field or the accessors changes that
                 * name.
                 */
                public String android_h5;
                /**
                 * Independent of android_h5; nothing here chooses between the two or requires
                 * either to be set.
                 */
                public String h5;
                public String image;
                /**
                 * An int with no range or allowed set enforced; unset reads 0.
                 */
                public int status;
                public String name;
                /**
                 * An int that starts at 0; its underscore carries into getPlan_id and setPlan_id.
                 */
                public int plan_id;
                /**
                 * Separate from ServiceBean.id; nothing checks that it matches that id or is
                 * unique within the helper list.
                 */
                public int id;

                public String getAndroid_h5() {
                    return android_h5;
                }

                public String getH5() {
                    return h5;
                }

                public String getImage() {
                    return image;
                }

                public int getStatus() {
                    return status;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Returns 0 when the value was never set, the same as an explicit 0.
                 */
                public int getPlan_id() {
                    return plan_id;
                }

                public int getId() {
                    return id;
                }

                public void setAndroid_h5(String android_h5) {
                    this.android_h5 = android_h5;
                }

                public void setH5(String h5) {
                    this.h5 = h5;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPlan_id(int plan_id) {
                    this.plan_id = plan_id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
