/*
 * Wraps an unbounded LinkedBlockingQueue so producers can add and consumers can take elements from
 * different threads. Every MutableCollection member delegates to the queue, which is created on
 * first access. pollBatch and drainTo remove elements in FIFO order.
 */
package com.lordaren.rif.reporter.util

import com.lordaren.rif.reporter.data.ReportData
import logging.NetworkLog
import java.util.concurrent.LinkedBlockingQueue

/**
 * 线程安全的集合类
 *
 */
class ConcurrentCollection<E> : MutableCollection<E> {
    private val list by lazy {
        LinkedBlockingQueue<E>()
    }

    override val size: Int
        get() = list.size

    companion object

    /**
     * 拉取最多size条数据
     */
    fun pollBatch(size: Int): List<E> {
        // A size of zero or less returns an empty list without touching the queue.
        if (size <= 0) {
            return emptyList()
        }

        val batchList = ArrayList<E>(size)
        // The queue size is read once; with size 10 and 4 queued, at most 4 polls run.
        val actualFetch = size.coerceAtMost(list.size)
        val list = list
        for (i in 0..<actualFetch) {
            val element = list.poll()
            // Another consumer may empty the queue after the size check, so poll can return null
            // and the batch comes back shorter.
            if (element != null) {
                batchList.add(element)
            }
        }
        return batchList
    }


    /**
     * 将队列里的所有数据移动到列表，线程安全
     * @return 返回数据移动的长度
     */
    fun drainTo(buffer: MutableCollection<E>?): Int {
        if (buffer == null) {
            return 0
        }
        // Records the buffer's size so the fallback path can count what was added.
        val start = buffer.size
        try {
            return list.drainTo(buffer)
        } catch (e: Exception) {
            NetworkLog.log("ConcurrentList", "drain data failed: " + e.message)
            // The fallback copies the queue's contents only if the drain added nothing; toList
            // reads without removing, so those elements stay queued.
            if (start == buffer.size) {
                buffer.addAll(list.toList())
            }
            return buffer.size - start
        }
    }

    override fun toString(): String {
        // ReportData elements are shown by their act id, all others by toString.
        val dataList = list.map {
            if (it is ReportData) {
                it.getActId()
            } else {
                it.toString()
            }
        }
        return dataList.toString()
    }

    override fun add(element: E): Boolean {
        return list.add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        return list.addAll(elements)
    }

    override fun clear() {
        list.clear()
    }

    override fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return list.iterator()
    }

    override fun remove(element: E): Boolean {
        return list.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return list.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return list.retainAll(elements)
    }

    override fun contains(element: E): Boolean {
        return list.contains(element)
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return list.containsAll(elements)
    }
}
