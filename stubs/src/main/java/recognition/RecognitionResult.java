// Stand-in for the voice recognizer's result: the recognised text and whether it is final.
package recognition;

public class RecognitionResult {
    public String text;
    public boolean isEnd;
}
