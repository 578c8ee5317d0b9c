/*
 * Property form that edits one ExaminePrtype entity under the given model id. It splits the
 * entity's fields into "baseinfo" and "otherinfo" sections and narrows the company picker with an
 * extra selfflag condition.
 */
package com.meldavan.scm.price.base.examineprtype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.examineprtype.domain.ExaminePrtype;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExaminePrtypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ExaminePrtypeForm(ExaminePrtype examinePrtype, String modelid) {
		super(examinePrtype, modelid);
		setId(modelid);
	}

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
    
   private Logger logger =  LoggerFactory.getLogger(ExaminePrtypeForm.class);

   /**
    * Starts from the inherited picker filters and, only for the "company.companyopcode" field,
    * appends a selfflag condition with value 0; every other field gets the inherited list
    * unchanged. The list returned by super is mutated in place, so it must accept add.
    */
   @Override
   public List<HighQuery> getPickerOtherWheres(String fieldName) {

       List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
       if ("company.companyopcode".equals(fieldName)) {
           HighQuery h = HighQuery.createHighQuery("selfflag", 0L);
           querylist.add(h);
       }
       return querylist;
   }

}
