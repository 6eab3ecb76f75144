package mention

/**
 * A member mentioned ("@") in the group chat's input: the IM id the message names, and the text
 * that stands for the mention in the input.
 */
class AtItem(val uid: String, val name: String)
