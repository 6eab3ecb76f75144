/*
 * Finds the max or min with a comparator, over three values or over a first value plus an array;
 * on ties the earliest argument is kept.
 */
package util.compare

fun <T> maxOf(a:T,b:T,c:T,comparator: Comparator<in T>):T{
    return maxOf(a, maxOf(b,c,comparator),comparator)
}

fun <T> minOf(a:T,b:T,c:T,comparator: Comparator<in T>):T{
    return minOf(a, minOf(b,c,comparator),comparator)
}

fun <T> maxOf(a:T,b:T,comparator: Comparator<in T>):T{
    // Only a strictly greater b replaces a, so compare(a,b)==0 returns a.
    return if(comparator.compare(a,b)<0){
        b
    }else a
}

fun <T> minOf(a:T,b:T,comparator: Comparator<in T>):T{
    return if(comparator.compare(a,b)>0){
        b
    }else a
}

/**
 * An empty array returns a unchanged, and later elements win only when strictly greater.
 */
fun <T> maxOf(a:T,other:Array<out T>,comparator: Comparator<in T>):T{
    var result = a
    other.forEach {
        if(comparator.compare(result,it)<0){
            result = it
        }
    }
    return result
}

fun <T> minOf(a:T,other:Array<out T>,comparator: Comparator<in T>):T{
    var result = a
    other.forEach {
        if(comparator.compare(result,it)>0){
            result = it
        }
    }
    return result
}
