/*
 * A Province subtype marked NoRuleEntity, used for province searches; it adds no fields.
 */
package com.meldavan.scm.pub.base.provincecitycountry.domain;

import com.meldavan.platform.base.NoRuleEntity;
import com.meldavan.platform.common.province.domain.Province;

/**
 * 说明：省份 搜索领域类
 * 描述：省份 搜索领域类
 */
public class ProvinceSearch extends Province implements NoRuleEntity {
    private static final long serialVersionUID = 1L;
}
