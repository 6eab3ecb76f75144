/*
 * Describes input hints; the nickname and name hints each pair the hint text with a maximum
 * length.
 */
package personality

sealed class Hint(){

    open class HintText(val hint:String,val maxLength:Int):Hint()

    class NickHint(hint:String, maxLength:Int):HintText(hint,maxLength)

    class NameHint(hint:String, maxLength:Int):HintText(hint,maxLength)
}
