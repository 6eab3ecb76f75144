/*
 * Share sheet type with no members of its own; all its behavior comes from BaseSheet.
 */
package ui.sheet;

import ui.base.BaseSheet;

public class ShareSheet extends BaseSheet{

}
