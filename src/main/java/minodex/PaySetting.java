/*
 * Groups two QYPayInfo and two KGPayInfo entries, one of each for drawing and one for upgrade,
 * under JCE tags 0, 1, 3 and 4. readFrom decodes each through a static cache_ template of the
 * matching type. writeTo writes only the non-null entries, in the same tag order. Every tag is
 * optional on read.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PaySetting extends JceStruct {
    /**
     * Static instances shared by all PaySetting objects. They are passed to the stream in readFrom
     * so it knows which struct type to decode under each tag.
     */
    public static QYPayInfo cache_payDrawing = new QYPayInfo();
    public static QYPayInfo cache_payUpgrade = new QYPayInfo();
    public static KGPayInfo cache_kgPayDrawing = new KGPayInfo();
    public static KGPayInfo cache_kgPayUpgrade = new KGPayInfo();
    private static final long serialVersionUID = 0;
    @Nullable
    public QYPayInfo payDrawing = null;
    @Nullable
    public QYPayInfo payUpgrade = null;
    @Nullable
    public KGPayInfo kgPayDrawing = null;
    @Nullable
    public KGPayInfo kgPayUpgrade = null;

    public PaySetting() {
    }

    /**
     * The constructors set fields in tag order. Fields not passed stay null and are left out by
     * writeTo.
     */
    public PaySetting(QYPayInfo payDrawing) {
        this.payDrawing = payDrawing;
    }

    public PaySetting(QYPayInfo payDrawing, QYPayInfo payUpgrade) {
        this.payDrawing = payDrawing;
        this.payUpgrade = payUpgrade;
    }

    public PaySetting(QYPayInfo payDrawing, QYPayInfo payUpgrade, KGPayInfo kgPayDrawing) {
        this.payDrawing = payDrawing;
        this.payUpgrade = payUpgrade;
        this.kgPayDrawing = kgPayDrawing;
    }

    public PaySetting(QYPayInfo payDrawing, QYPayInfo payUpgrade, KGPayInfo kgPayDrawing, KGPayInfo kgPayUpgrade) {
        this.payDrawing = payDrawing;
        this.payUpgrade = payUpgrade;
        this.kgPayDrawing = kgPayDrawing;
        this.kgPayUpgrade = kgPayUpgrade;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.payDrawing = (QYPayInfo) jceInputStream.read(cache_payDrawing, 0, false);
        this.payUpgrade = (QYPayInfo) jceInputStream.read(cache_payUpgrade, 1, false);
        // Tag 2 is neither read nor written, and the KG entries use 3 and 4. These numbers must
        // match the peer's layout, so they cannot be closed up into a continuous sequence.
        this.kgPayDrawing = (KGPayInfo) jceInputStream.read(cache_kgPayDrawing, 3, false);
        this.kgPayUpgrade = (KGPayInfo) jceInputStream.read(cache_kgPayUpgrade, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        QYPayInfo payDrawing = this.payDrawing;
        if (payDrawing != null) {
            jceOutputStream.write(payDrawing, 0);
        }
        QYPayInfo payUpgrade = this.payUpgrade;
        if (payUpgrade != null) {
            jceOutputStream.write(payUpgrade, 1);
        }
        KGPayInfo kgPayDrawing = this.kgPayDrawing;
        if (kgPayDrawing != null) {
            jceOutputStream.write(kgPayDrawing, 3);
        }
        KGPayInfo kgPayUpgrade = this.kgPayUpgrade;
        if (kgPayUpgrade != null) {
            jceOutputStream.write(kgPayUpgrade, 4);
        }
    }
}
