/*
 * CustomSet with no added state, marked with the NoRuleEntity interface.
 */
package com.meldavan.scm.pub.base.customset.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 
	*@Description: CustomSetSearch类
	* 
*/

public class CustomSetSearch extends CustomSet implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
