/*
 * Gives TrainInfo a separate subtype marked NoRuleEntity, adding no fields or behaviour of its
 * own.
 */
package com.meldavan.scm.gsp.base.traininfo.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 功能描述： 记录员工上/下岗培训信息 实体类
 * <br>
 */
public class TrainInfoSearch extends TrainInfo implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	* 默认构造函数
	*/
	public TrainInfoSearch() {
		super();
	}
	
}
