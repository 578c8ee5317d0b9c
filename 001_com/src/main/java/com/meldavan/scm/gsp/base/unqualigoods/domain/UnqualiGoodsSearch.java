/*
 * A subtype of UnqualiGoods tagged with the NoRuleEntity interface, adding no fields or behaviour.
 */
package com.meldavan.scm.gsp.base.unqualigoods.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class UnqualiGoodsSearch extends UnqualiGoods implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
