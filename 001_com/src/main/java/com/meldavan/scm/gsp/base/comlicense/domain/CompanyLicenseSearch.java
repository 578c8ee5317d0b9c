/*
 * Company-license search parameters: inherits every CompanyLicense property and adds only the
 * NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.comlicense.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 企业信息主档案搜索器参数类
 *
 */
public class CompanyLicenseSearch extends CompanyLicense implements NoRuleEntity   {

    private static final long serialVersionUID = 1L;
}
