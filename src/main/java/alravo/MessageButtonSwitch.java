/*
 * Carries three on/off flags for message buttons as a JCE struct with tags 0, 1 and 2, all of
 * which are always written.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MessageButtonSwitch extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * All three flags start true, so any flag not passed to a constructor stays true.
     */
    public boolean turnOffChangeButton = true;
    public boolean turnOffLikeButton = true;
    public boolean turnOffDislikeButton = true;

    public MessageButtonSwitch() {
    }

    public MessageButtonSwitch(boolean turnOffChangeButton) {
        this.turnOffChangeButton = turnOffChangeButton;
    }

    public MessageButtonSwitch(boolean turnOffChangeButton, boolean turnOffLikeButton) {
        this.turnOffChangeButton = turnOffChangeButton;
        this.turnOffLikeButton = turnOffLikeButton;
    }

    public MessageButtonSwitch(boolean turnOffChangeButton, boolean turnOffLikeButton, boolean turnOffDislikeButton) {
        this.turnOffChangeButton = turnOffChangeButton;
        this.turnOffLikeButton = turnOffLikeButton;
        this.turnOffDislikeButton = turnOffDislikeButton;
    }

    /**
     * The current flag values act as fallbacks for missing tags: a stream holding only tag 1 set
     * to false, read into a new instance, yields true, false, true.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.turnOffChangeButton = inputStream.read(this.turnOffChangeButton, 0, false);
        this.turnOffLikeButton = inputStream.read(this.turnOffLikeButton, 1, false);
        this.turnOffDislikeButton = inputStream.read(this.turnOffDislikeButton, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.turnOffChangeButton, 0);
        outputStream.write(this.turnOffLikeButton, 1);
        outputStream.write(this.turnOffDislikeButton, 2);
    }
}
