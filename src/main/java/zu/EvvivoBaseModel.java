package zu;

/**
 * The result fields every answer to a Evvivo page carries: 0 for success, and a message.
 */
public class EvvivoBaseModel {
    public Long code;
    public String message;
}
