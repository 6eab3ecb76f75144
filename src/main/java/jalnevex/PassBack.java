/*
 * Carries three numbers (an index, a pool version and a group index) through a JCE round trip at
 * tags 0, 1 and 2. All fields are primitives, so writeTo always emits all three tags. readFrom
 * falls back to each field's current value when a tag is missing.
 */
package jalnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PassBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int groupIndex;
    public int index;
    public long poolVersion;

    public PassBack() {
        this.index = 0;
        this.poolVersion = 0;
        this.groupIndex = 0;
    }

    public PassBack(int index) {
        this.poolVersion = 0;
        this.groupIndex = 0;
        this.index = index;
    }

    public PassBack(int index, long poolVersion) {
        this.groupIndex = 0;
        this.index = index;
        this.poolVersion = poolVersion;
    }

    public PassBack(int index, long poolVersion, int groupIndex) {
        this.index = index;
        this.poolVersion = poolVersion;
        this.groupIndex = groupIndex;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Java picks the read overload from the first argument's type: long for poolVersion and
        // int for the other two, so changing a field's type changes which overload decodes it.
        this.index = jceInputStream.read(this.index, 0, false);
        this.poolVersion = jceInputStream.read(this.poolVersion, 1, false);
        this.groupIndex = jceInputStream.read(this.groupIndex, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.index, 0);
        jceOutputStream.write(this.poolVersion, 1);
        jceOutputStream.write(this.groupIndex, 2);
    }
}
