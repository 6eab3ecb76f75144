/*
 * Finds #topics in editable text, marks them with RichTopicSpan, and reads the topic being typed
 * at the cursor. Text is split into grapheme clusters, each a base character plus its combining
 * marks, so offsets advance by a whole cluster's char length. A topic runs from a # up to the next
 * # or the next grapheme in the shared punctuation set. That set is filled when the class loads
 * and can be replaced with setPunctuation.
 */
package topic.span;

import android.text.Selection;
import android.text.Spannable;
import android.view.inputmethod.BaseInputConnection;

import androidx.annotation.Nullable;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kk.design.plugin.topic.RichTopicSpan;

public class RichTopicHelper {
	public static final HashSet<String> punctuationSet = new HashSet<>();

	public static Pattern graphemePattern;

	static {
		// The list includes # itself. matchTopics tests for # before it checks the punctuation
		// set, so there # starts a topic instead of ending one.
		setPunctuation(" \r\n#~～!@$%^&*+=:;“”’'‘·,.。，、…；：?？！¥￥{}()（）【】[]｛｝《》_—-<>/\\|｜€£•「」\"");
	}

	/**
	 * 对输入的Spannable 中的#话题 设置样式(RichTopicSpan)
	 *
	 * @param spannable    待设置样式的{@link Spannable}
	 * @param spannableMax 字数限制
	 */
	public static void applyTopicSpans(@Nullable Spannable spannable, int spannableMax) {
		if (spannable == null) {
			return;
		}

		// Old spans are removed first, so running again on edited text leaves no stale or
		// duplicate spans. A failure to remove one span doesn't stop removal of the rest.
		RichTopicSpan[] spans = spannable.getSpans(0, spannable.length(), RichTopicSpan.class);
		if (spans != null && spans.length > 0) {
			for (RichTopicSpan span : spans) {
				try {
					spannable.removeSpan(span);
				} catch (Exception ignored) {
				}
			}
		}
		matchTopics(spannable, spannableMax);
	}

	/**
	 * 匹配# 标签话题
	 */
	public static void matchTopics(Spannable spannable, int spannableMax) {
		List<String> spList = splitGraphemes(spannable.toString());
		StringBuilder buffer = new StringBuilder(16);
		try {
			Iterator<String> iterator = spList.iterator();
			int idx = 0;
			int start = -1;
			// For "hi #abc def", the # at offset 3 sets start to 3 and the buffer collects "#abc".
			// The following space closes this into a span named "abc" over 3..7 and resets start
			// to -1.
			while (iterator.hasNext()) {
				String sp = iterator.next();
				if ("#".equals(sp)) {
					// For "#a#b", the second # closes "a" over 0..2 and starts "b" at 2.
					createSpan(spannable, buffer, start, spannableMax);
					start = idx;
				} else if (punctuationSet.contains(sp)) {
					createSpan(spannable, buffer, start, spannableMax);
					start = -1;
				}
				if (start != -1) {
					buffer.append(sp);
				}
				// Advancing by char length keeps idx in the same units as Spannable offsets when
				// one grapheme spans several chars.
				idx += sp.length();
			}
			createSpan(spannable, buffer, start, spannableMax);
		} catch (Exception e) {
			log("match failed:" + e.getMessage());
		}
	}

	public static void createSpan(Spannable spannable, StringBuilder buffer, int start, int spannableMax) {
		final int len = buffer.length();
		if (len > 0) {
			// A length of 1 is a bare #, so no span is set. The buffer is cleared either way, so
			// the next topic starts empty.
			if (start != -1 && len > 1) {
				String name = buffer.substring(1);
				int end = start + len;
				final RichTopicSpan span = new RichTopicSpan(name, spannableMax);
				spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				log("Created:", name, " ", start, " ", end);
			}
			buffer.delete(0, len);
		}
	}

	/**
	 * @param src 输入String
	 * @return 按字形(含组合符)切分后的字符串列表
	 */
	public static List<String> splitGraphemes(String src) {
		List<String> matches = new ArrayList<>(64);

		Pattern p = graphemePattern;
		if (p == null) {
			// Matches one non-mark code point followed by all the combining marks after it.
			p = Pattern.compile("\\P{M}\\p{M}*+");
			graphemePattern = p;
		}

		Matcher m = p.matcher(src);
		while (m.find()) {
			matches.add(m.group());
		}
		return matches;
	}

	/**
	 * 设置标点符号
	 *
	 * @param src 输入标点符号
	 */
	public static void setPunctuation(String src) {
		List<String> spList = splitGraphemes(src);
		punctuationSet.clear();
		punctuationSet.addAll(spList);
	}

	/**
	 * 根据光标 获取当前topic
	 *
	 * @param spannable 当前输入框
	 * @return topic or null
	 */
	@Nullable
	public static String getTopicAtCursor(Spannable spannable) {
		if (spannable == null || spannable.length() == 0) {
			return null;
		}

		int cursor = Selection.getSelectionStart(spannable);
		// Only a collapsed cursor counts; a selection range returns null.
		if (cursor == -1 || cursor != Selection.getSelectionEnd(spannable)) {
			return null;
		}
		int nameStart = cursor - 1;

		String spannableStr = spannable.toString();
		nameStart = spannableStr.lastIndexOf("#", nameStart);
		if (nameStart == -1) {
			return null;
		}
		// A # directly before the cursor gives an empty string, which differs from the null
		// returned when no # precedes the cursor.
		if (nameStart == cursor - 1) {
			return "";
		}
		nameStart++;
		// For example, in "see #ab" with the cursor at 7, the # is found at 4 and offsets 5..7
		// give "ab".
		String purifiedName = purifySubstring(spannableStr, nameStart, cursor, BaseInputConnection.getComposingSpanStart(spannable), BaseInputConnection.getComposingSpanEnd(spannable));
		if (purifiedName == null || purifiedName.length() == 0) {
			return null;
		}
		List<String> spList = splitGraphemes(purifiedName);
		// Any punctuation grapheme between the # and the cursor, a space included, means the
		// cursor is not inside a topic.
		for (String sp : spList) {
			if (punctuationSet.contains(sp)) {
				return null;
			}
		}
		return purifiedName;
	}

	public static void log(Object... msgs) {
		StringBuilder b = new StringBuilder();
		for (Object msg : msgs) {
			b.append(msg);
		}
		Logger.log("RichTopicHelper", b.toString());
	}

	/**
	 * 只去除拼词(composing)区域中的空格
	 *
	 * @param str        全文
	 * @param nameStart  被清理子串开始下标(含)
	 * @param nameEnd    被清理子串结束下标(不含)
	 * @param composeBeg 拼词中的拼词开始下标(含)
	 * @param composeEnd 拼词中的拼词结束下标(不含)
	 * @return 被清理后在全文中的内容
	 */
	@Nullable
	public static String purifySubstring(String str, int nameStart, int nameEnd, int composeBeg, int composeEnd) {
		if (nameStart < 0 || nameEnd > str.length() || nameEnd <= nameStart) {
			return null;
		}
		String result = str.substring(nameStart, nameEnd);
		log("purifySubstring with: substring=", result);
		// Without a composing region, or with one that doesn't overlap the name, the substring is
		// returned unchanged.
		if (composeBeg == -1 || composeEnd <= composeBeg || nameStart >= composeEnd || nameEnd <= composeBeg) {
			return result;
		}
		// 计算出待清理的一段
		int subPurityStartIndex = composeBeg - nameStart;
		subPurityStartIndex = Math.max(subPurityStartIndex, 0);
		int subPurityEndIndex = composeEnd - nameStart;
		subPurityEndIndex = Math.min(subPurityEndIndex, result.length());
		log("purifySubstring with: subPurityStartIndex=", subPurityStartIndex, ", subPurityEndIndex=", subPurityEndIndex);
		if (subPurityStartIndex > subPurityEndIndex - 1) {
			return result;
		}
		String purifyContent = result.substring(subPurityStartIndex, subPurityEndIndex);
		log("purifySubstring with: purifyContent=", purifyContent);
		// 清理
		if (!purifyContent.contains(" ")) {
			return result;
		}
		String newPurifyContent = purifyContent.replace(" ", "");
		StringBuilder resultBuilder = new StringBuilder(result);
		// For example, "x #ab cd" with name 3..8 and composing 4..8 cleans "b cd" to "bcd" and
		// returns "abcd". Spaces outside the composing region stay.
		resultBuilder.replace(subPurityStartIndex, subPurityEndIndex, newPurifyContent);
		return resultBuilder.toString();
	}

}
