package com.meldavan.scm.pub.base.dept.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * @description : searchform用到的实体，不带BizRule
 */
public class DeptSearch extends Dept implements NoRuleEntity {

}
