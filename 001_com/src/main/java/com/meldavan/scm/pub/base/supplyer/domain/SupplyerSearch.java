package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 供应商查询类
 * 
 */
public class SupplyerSearch extends Supplyer implements NoRuleEntity{


// Fields    

	private static final long serialVersionUID = 1L;

}
