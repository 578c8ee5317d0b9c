/*
 * FilenameRule subclass with no members of its own; it only adds the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.filenamerule.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class FilenameRuleSearch extends FilenameRule implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
