/*
 * Search form for goodsHis built on EOTSearchForm. Unlike the detail form, it does not pass the
 * model id to the parent constructor; it uses the id only as the component id.
 */
package com.meldavan.scm.pub.base.goodshis.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsHisSearchForm  extends EOTSearchForm{
	private static final long serialVersionUID = 1L;
	

    public GoodsHisSearchForm(GoodsHis goodsHis, String modelid) {
        super(goodsHis);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

    ;
	private Logger logger = LoggerFactory.getLogger(GoodsHisSearchForm.class);
}
