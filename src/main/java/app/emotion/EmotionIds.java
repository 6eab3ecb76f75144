/*
 * Holds 125 named int constants, one default icon id plus f000 through f123, whose values run
 * upward by exactly one with no gaps or repeats. Nothing here computes or looks anything up;
 * callers read the fields directly. Each field is a static final int set from a constant
 * expression, so the Java compiler copies its value into every class that uses it. Changing a
 * value here therefore reaches those classes only after they are recompiled.
 */
package app.emotion;

/**
 * The class is final, so it cannot be subclassed. It declares only static constants and no
 * instance members, so the fields are read as EmotionIds.name without creating an object.
 */
public final class EmotionIds {

    /**
     * The default icon value is 0x7f080491, exactly one below f000, so the default sits at the
     * head of the same consecutive run rather than apart from it.
     */
    public static final int kk_plugin_emotion_defaut_icon = 0x7f080491;
    /**
     * From here on, each fNNN equals 0x7f080492 plus NNN read as a decimal number. For example,
     * f010 is 0x7f080492 + 10 = 0x7f08049c, which matches the f010 line below. Keeping this rule
     * when adding or renumbering entries lets any value be checked by arithmetic alone.
     */
    public static final int kk_plugin_emotion_f000 = 0x7f080492;
    public static final int kk_plugin_emotion_f001 = 0x7f080493;
    public static final int kk_plugin_emotion_f002 = 0x7f080494;
    public static final int kk_plugin_emotion_f003 = 0x7f080495;
    public static final int kk_plugin_emotion_f004 = 0x7f080496;
    public static final int kk_plugin_emotion_f005 = 0x7f080497;
    public static final int kk_plugin_emotion_f006 = 0x7f080498;
    public static final int kk_plugin_emotion_f007 = 0x7f080499;
    /**
     * The low hex digit carries here: f007 is 0x7f080499 and f008 is 0x7f08049a, because 0x499 + 1
     * = 0x49a. The step is still one.
     */
    public static final int kk_plugin_emotion_f008 = 0x7f08049a;
    public static final int kk_plugin_emotion_f009 = 0x7f08049b;
    public static final int kk_plugin_emotion_f010 = 0x7f08049c;
    public static final int kk_plugin_emotion_f011 = 0x7f08049d;
    public static final int kk_plugin_emotion_f012 = 0x7f08049e;
    public static final int kk_plugin_emotion_f013 = 0x7f08049f;
    /**
     * Another carry, 0x49f + 1 = 0x4a0, so f014 = 0x7f080492 + 14 = 0x7f0804a0.
     */
    public static final int kk_plugin_emotion_f014 = 0x7f0804a0;
    public static final int kk_plugin_emotion_f015 = 0x7f0804a1;
    public static final int kk_plugin_emotion_f016 = 0x7f0804a2;
    public static final int kk_plugin_emotion_f017 = 0x7f0804a3;
    public static final int kk_plugin_emotion_f018 = 0x7f0804a4;
    public static final int kk_plugin_emotion_f019 = 0x7f0804a5;
    public static final int kk_plugin_emotion_f020 = 0x7f0804a6;
    public static final int kk_plugin_emotion_f021 = 0x7f0804a7;
    public static final int kk_plugin_emotion_f022 = 0x7f0804a8;
    public static final int kk_plugin_emotion_f023 = 0x7f0804a9;
    public static final int kk_plugin_emotion_f024 = 0x7f0804aa;
    public static final int kk_plugin_emotion_f025 = 0x7f0804ab;
    public static final int kk_plugin_emotion_f026 = 0x7f0804ac;
    public static final int kk_plugin_emotion_f027 = 0x7f0804ad;
    public static final int kk_plugin_emotion_f028 = 0x7f0804ae;
    public static final int kk_plugin_emotion_f029 = 0x7f0804af;
    public static final int kk_plugin_emotion_f030 = 0x7f0804b0;
    public static final int kk_plugin_emotion_f031 = 0x7f0804b1;
    public static final int kk_plugin_emotion_f032 = 0x7f0804b2;
    public static final int kk_plugin_emotion_f033 = 0x7f0804b3;
    public static final int kk_plugin_emotion_f034 = 0x7f0804b4;
    public static final int kk_plugin_emotion_f035 = 0x7f0804b5;
    public static final int kk_plugin_emotion_f036 = 0x7f0804b6;
    public static final int kk_plugin_emotion_f037 = 0x7f0804b7;
    public static final int kk_plugin_emotion_f038 = 0x7f0804b8;
    public static final int kk_plugin_emotion_f039 = 0x7f0804b9;
    public static final int kk_plugin_emotion_f040 = 0x7f0804ba;
    public static final int kk_plugin_emotion_f041 = 0x7f0804bb;
    public static final int kk_plugin_emotion_f042 = 0x7f0804bc;
    public static final int kk_plugin_emotion_f043 = 0x7f0804bd;
    public static final int kk_plugin_emotion_f044 = 0x7f0804be;
    public static final int kk_plugin_emotion_f045 = 0x7f0804bf;
    public static final int kk_plugin_emotion_f046 = 0x7f0804c0;
    public static final int kk_plugin_emotion_f047 = 0x7f0804c1;
    public static final int kk_plugin_emotion_f048 = 0x7f0804c2;
    public static final int kk_plugin_emotion_f049 = 0x7f0804c3;
    /**
     * A mid-table check of the rule: f050 = 0x7f080492 + 50 = 0x7f080492 + 0x32 = 0x7f0804c4.
     */
    public static final int kk_plugin_emotion_f050 = 0x7f0804c4;
    public static final int kk_plugin_emotion_f051 = 0x7f0804c5;
    public static final int kk_plugin_emotion_f052 = 0x7f0804c6;
    public static final int kk_plugin_emotion_f053 = 0x7f0804c7;
    public static final int kk_plugin_emotion_f054 = 0x7f0804c8;
    public static final int kk_plugin_emotion_f055 = 0x7f0804c9;
    public static final int kk_plugin_emotion_f056 = 0x7f0804ca;
    public static final int kk_plugin_emotion_f057 = 0x7f0804cb;
    public static final int kk_plugin_emotion_f058 = 0x7f0804cc;
    public static final int kk_plugin_emotion_f059 = 0x7f0804cd;
    public static final int kk_plugin_emotion_f060 = 0x7f0804ce;
    public static final int kk_plugin_emotion_f061 = 0x7f0804cf;
    public static final int kk_plugin_emotion_f062 = 0x7f0804d0;
    public static final int kk_plugin_emotion_f063 = 0x7f0804d1;
    public static final int kk_plugin_emotion_f064 = 0x7f0804d2;
    public static final int kk_plugin_emotion_f065 = 0x7f0804d3;
    public static final int kk_plugin_emotion_f066 = 0x7f0804d4;
    public static final int kk_plugin_emotion_f067 = 0x7f0804d5;
    public static final int kk_plugin_emotion_f068 = 0x7f0804d6;
    public static final int kk_plugin_emotion_f069 = 0x7f0804d7;
    public static final int kk_plugin_emotion_f070 = 0x7f0804d8;
    public static final int kk_plugin_emotion_f071 = 0x7f0804d9;
    public static final int kk_plugin_emotion_f072 = 0x7f0804da;
    public static final int kk_plugin_emotion_f073 = 0x7f0804db;
    public static final int kk_plugin_emotion_f074 = 0x7f0804dc;
    public static final int kk_plugin_emotion_f075 = 0x7f0804dd;
    public static final int kk_plugin_emotion_f076 = 0x7f0804de;
    public static final int kk_plugin_emotion_f077 = 0x7f0804df;
    public static final int kk_plugin_emotion_f078 = 0x7f0804e0;
    public static final int kk_plugin_emotion_f079 = 0x7f0804e1;
    public static final int kk_plugin_emotion_f080 = 0x7f0804e2;
    public static final int kk_plugin_emotion_f081 = 0x7f0804e3;
    public static final int kk_plugin_emotion_f082 = 0x7f0804e4;
    public static final int kk_plugin_emotion_f083 = 0x7f0804e5;
    public static final int kk_plugin_emotion_f084 = 0x7f0804e6;
    public static final int kk_plugin_emotion_f085 = 0x7f0804e7;
    public static final int kk_plugin_emotion_f086 = 0x7f0804e8;
    public static final int kk_plugin_emotion_f087 = 0x7f0804e9;
    public static final int kk_plugin_emotion_f088 = 0x7f0804ea;
    public static final int kk_plugin_emotion_f089 = 0x7f0804eb;
    public static final int kk_plugin_emotion_f090 = 0x7f0804ec;
    public static final int kk_plugin_emotion_f091 = 0x7f0804ed;
    public static final int kk_plugin_emotion_f092 = 0x7f0804ee;
    public static final int kk_plugin_emotion_f093 = 0x7f0804ef;
    public static final int kk_plugin_emotion_f094 = 0x7f0804f0;
    public static final int kk_plugin_emotion_f095 = 0x7f0804f1;
    public static final int kk_plugin_emotion_f096 = 0x7f0804f2;
    public static final int kk_plugin_emotion_f097 = 0x7f0804f3;
    public static final int kk_plugin_emotion_f098 = 0x7f0804f4;
    public static final int kk_plugin_emotion_f099 = 0x7f0804f5;
    /**
     * f100 = 0x7f080492 + 100 (0x64) = 0x7f0804f6. The switch to a three-digit number in the name
     * does not change the step of one.
     */
    public static final int kk_plugin_emotion_f100 = 0x7f0804f6;
    public static final int kk_plugin_emotion_f101 = 0x7f0804f7;
    public static final int kk_plugin_emotion_f102 = 0x7f0804f8;
    public static final int kk_plugin_emotion_f103 = 0x7f0804f9;
    public static final int kk_plugin_emotion_f104 = 0x7f0804fa;
    public static final int kk_plugin_emotion_f105 = 0x7f0804fb;
    public static final int kk_plugin_emotion_f106 = 0x7f0804fc;
    public static final int kk_plugin_emotion_f107 = 0x7f0804fd;
    public static final int kk_plugin_emotion_f108 = 0x7f0804fe;
    public static final int kk_plugin_emotion_f109 = 0x7f0804ff;
    /**
     * The third-lowest hex digit rolls over here: f109 is 0x7f0804ff and f110 is 0x7f080500, since
     * 110 = 0x6e and 0x492 + 0x6e = 0x500. A mistyped value near a rollover like this one is the
     * easiest place to break the unbroken run.
     */
    public static final int kk_plugin_emotion_f110 = 0x7f080500;
    public static final int kk_plugin_emotion_f111 = 0x7f080501;
    public static final int kk_plugin_emotion_f112 = 0x7f080502;
    public static final int kk_plugin_emotion_f113 = 0x7f080503;
    public static final int kk_plugin_emotion_f114 = 0x7f080504;
    public static final int kk_plugin_emotion_f115 = 0x7f080505;
    public static final int kk_plugin_emotion_f116 = 0x7f080506;
    public static final int kk_plugin_emotion_f117 = 0x7f080507;
    public static final int kk_plugin_emotion_f118 = 0x7f080508;
    public static final int kk_plugin_emotion_f119 = 0x7f080509;
    public static final int kk_plugin_emotion_f120 = 0x7f08050a;
    public static final int kk_plugin_emotion_f121 = 0x7f08050b;
    public static final int kk_plugin_emotion_f122 = 0x7f08050c;
    /**
     * This is the last entry: 0x7f080492 + 123 (0x7b) = 0x7f08050d. The run therefore spans
     * 0x7f080491 to 0x7f08050d inclusive, which is 0x50d - 0x491 + 1 = 125 values, one per field.
     * A new entry appended after this one would take 0x7f08050e to keep the run unbroken.
     */
    public static final int kk_plugin_emotion_f123 = 0x7f08050d;
}
