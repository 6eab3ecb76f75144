package asn1.oid;

import asn1.ObjectIdentifier;

import asn1.constants.MediaSource;

public interface ObjectIdentifiers {
    ObjectIdentifier secgArc = new ObjectIdentifier("1.3.132.0");
    /**
     * Each constant is its base combined through branch with the suffix in its name.
     */
    ObjectIdentifier secgArc1 = secgArc.branch("1");
    ObjectIdentifier secgArc2 = secgArc.branch("2");
    ObjectIdentifier secgArc3 = secgArc.branch("3");
    ObjectIdentifier secgArc4 = secgArc.branch("4");
    ObjectIdentifier secgArc5 = secgArc.branch("5");
    ObjectIdentifier secgArc6 = secgArc.branch("6");
    ObjectIdentifier secgArc7 = secgArc.branch("7");
    ObjectIdentifier secgArc8 = secgArc.branch("8");
    ObjectIdentifier secgArc9 = secgArc.branch("9");
    ObjectIdentifier secgArc10 = secgArc.branch("10");
    /**
     * Suffixes 11 to 14 and 18 to 21 are skipped under this arc.
     */
    ObjectIdentifier secgArc15 = secgArc.branch("15");
    ObjectIdentifier secgArc16 = secgArc.branch("16");
    ObjectIdentifier secgArc17 = secgArc.branch("17");
    ObjectIdentifier secgArc22 = secgArc.branch("22");
    ObjectIdentifier secgArc23 = secgArc.branch("23");
    ObjectIdentifier secgArc24 = secgArc.branch("24");
    ObjectIdentifier secgArc25 = secgArc.branch("25");
    ObjectIdentifier secgArc26 = secgArc.branch("26");
    ObjectIdentifier secgArc27 = secgArc.branch("27");
    ObjectIdentifier secgArc28 = secgArc.branch("28");
    ObjectIdentifier secgArc29 = secgArc.branch("29");
    ObjectIdentifier secgArc30 = secgArc.branch("30");
    ObjectIdentifier secgArc31 = secgArc.branch("31");
    ObjectIdentifier secgArc32 = secgArc.branch("32");
    ObjectIdentifier secgArc33 = secgArc.branch("33");
    ObjectIdentifier secgArc34 = secgArc.branch("34");
    ObjectIdentifier secgArc35 = secgArc.branch("35");
    ObjectIdentifier secgArc36 = secgArc.branch("36");
    ObjectIdentifier secgArc37 = secgArc.branch("37");
    ObjectIdentifier secgArc38 = secgArc.branch("38");
    ObjectIdentifier secgArc39 = secgArc.branch("39");
    /**
     * These two come from MediaSource, not from a branch, so their values depend on that class.
     */
    ObjectIdentifier oidAliasG = MediaSource.firstAliasedOid;
    ObjectIdentifier oidAliasH = MediaSource.secondAliasedOid;
    /**
     * Second base, a sibling of secgArc, used for the branches below.
     */
    ObjectIdentifier secpArc = new ObjectIdentifier("1.3.132.1");
    /**
     * Suffixes here have two components, such as "11.0", grouped in fours for 11, 14, 15 and 16.
     */
    ObjectIdentifier secpArc11_0 = secpArc.branch("11.0");
    ObjectIdentifier secpArc11_1 = secpArc.branch("11.1");
    ObjectIdentifier secpArc11_2 = secpArc.branch("11.2");
    ObjectIdentifier secpArc11_3 = secpArc.branch("11.3");
    ObjectIdentifier secpArc14_0 = secpArc.branch("14.0");
    ObjectIdentifier secpArc14_1 = secpArc.branch("14.1");
    ObjectIdentifier secpArc14_2 = secpArc.branch("14.2");
    ObjectIdentifier secpArc14_3 = secpArc.branch("14.3");
    ObjectIdentifier secpArc15_0 = secpArc.branch("15.0");
    ObjectIdentifier secpArc15_1 = secpArc.branch("15.1");
    ObjectIdentifier secpArc15_2 = secpArc.branch("15.2");
    ObjectIdentifier secpArc15_3 = secpArc.branch("15.3");
    /**
     * The last group, 16.0 to 16.3, follows the same four-suffix pattern.
     */
    ObjectIdentifier secpArc16_0 = secpArc.branch("16.0");
    ObjectIdentifier secpArc16_1 = secpArc.branch("16.1");
    ObjectIdentifier secpArc16_2 = secpArc.branch("16.2");
    ObjectIdentifier secpArc16_3 = secpArc.branch("16.3");
}
