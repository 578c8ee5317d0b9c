/*
 * Configures a MybatisPicker that runs selectCityByExample with a CitySearch entity. It lists City
 * rows together with each city's province id, name and opcode.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.city.domain.CitySearch;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;

import java.util.Map;

public class CityPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    /**
     * 创建查询域
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("cityopcode");
        formBuilder.add("cityname");
        formBuilder.add("cityid");
        return formBuilder;
        
    }
    
    public EOTEntity createNewEOTEntity() {
        return new CitySearch();
    }

    public String title() {
       // Takes the title from the cityPicker.title message key rather than a fixed string.
       return getMessage("cityPicker.title");
    }

    public String queryRequestName() {
        return "selectCityByExample";
    }

    @Override
    public Map getMybatisOtherWheres() {
        // Passes the superclass conditions through unchanged and adds no extra where clauses.
        return super.getMybatisOtherWheres();
    }
   
    public Long getVersion() {
        return 1L;
    }

    public Class entityClass() {
        return City.class;
    }

    @Override
    public boolean autoReturn() {
       return true;
    }

    public boolean autoSelect() {
       return true;
    }

    public String[] showColumns() {
       // The province columns are reached through each City's province path. They are shown but
       // cannot be searched.
       return new String[]{"cityopcode","cityname",
               	"cityid","province.provinceid","province.provincename","province.provinceopcode"};
    }

}
