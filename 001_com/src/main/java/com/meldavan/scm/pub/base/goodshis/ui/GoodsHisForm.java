/*
 * Detail form for one GoodsHis record. It passes the entity and model id to EOTForm, reuses the
 * model id as the component id, and splits fields into two named sections.
 */
package com.meldavan.scm.pub.base.goodshis.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsHisForm  extends EOTForm{
	private static final long serialVersionUID = 1L;


    public GoodsHisForm(GoodsHis goodsHis, String modelid) {
        super(goodsHis, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    ;
	private Logger logger = LoggerFactory.getLogger(GoodsHisForm.class);
}
