/*
 * Describes one message submitted for a bill check: a CheckBillComm header, a bill type, a message
 * id and text, an optional byte payload, and sender and receiver uids, encoded as JCE tags 0 to 6.
 * writeTo skips each null reference field, so a default instance leaves out comm and data but
 * still writes the empty-string msgId and text. readFrom reads every tag as optional and uses
 * static templates to decode the nested header and the byte array.
 */
package zentalin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MsgCheckBill extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public CheckBillComm comm = null;

    public int billType = 0;

    @Nullable
    public String msgId = "";

    @Nullable
    public String text = "";

    @Nullable
    public byte[] data = null;

    public long sendUid = 0L;

    public long recvUid = 0L;

    public MsgCheckBill() {

    }

    public MsgCheckBill(CheckBillComm comm) {
        this.comm = comm;
    }

    public MsgCheckBill(CheckBillComm comm, int billType) {
        this.comm = comm;
        this.billType = billType;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId) {
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text) {
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text, byte[] data) {
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
        this.data = data;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text, byte[] data, long sendUid) {
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
        this.data = data;
        this.sendUid = sendUid;
    }

    public MsgCheckBill(CheckBillComm comm, int billType, String msgId, String text, byte[] data, long sendUid, long recvUid) {
        this.comm = comm;
        this.billType = billType;
        this.msgId = msgId;
        this.text = text;
        this.data = data;
        this.sendUid = sendUid;
        this.recvUid = recvUid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.comm) {
            jceOutputStream.write(this.comm, 0);
        }
        jceOutputStream.write(this.billType, 1);
        if (null != this.msgId) {
            jceOutputStream.write(this.msgId, 2);
        }
        if (null != this.text) {
            jceOutputStream.write(this.text, 3);
        }
        // When data is null, tag 4 is absent and the next tag written is sendUid at 5.
        if (null != this.data) {
            jceOutputStream.write(this.data, 4);
        }
        jceOutputStream.write(this.sendUid, 5);
        jceOutputStream.write(this.recvUid, 6);
    }

    /**
     * Template for decoding the nested header at tag 0; CheckBillComm itself nests an AppConfig,
     * so reading tag 0 decodes both levels.
     */
    public static CheckBillComm cache_comm = new CheckBillComm();

    /**
     * The element type of this one-byte array tells the decoder that tag 4 holds a byte array; the
     * array is static and shared, not per-instance data.
     */
    public static byte[] cache_data = new byte[1];

    static {
        byte value0 = 0;
        cache_data[0] = value0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.comm = (CheckBillComm) jceInputStream.read(cache_comm, 0, false);
        this.billType = jceInputStream.read(this.billType, 1, false);
        this.msgId = jceInputStream.readString(2, false);
        this.text = jceInputStream.readString(3, false);
        // Unlike the numeric fields, data gets no instance default; it takes whatever the stream
        // read returns for tag 4, with the shared cache_data passed as the template.
        this.data = jceInputStream.read(cache_data, 4, false);
        // The uids pass their current values as defaults, so a missing tag leaves sendUid or
        // recvUid unchanged.
        this.sendUid = jceInputStream.read(this.sendUid, 5, false);
        this.recvUid = jceInputStream.read(this.recvUid, 6, false);
    }
}
