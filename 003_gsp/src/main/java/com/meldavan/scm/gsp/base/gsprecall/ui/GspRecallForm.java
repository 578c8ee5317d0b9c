/*
 * Property form for a recall notice, split into baseinfo and otherinfo sections. It narrows the
 * lookup pickers by the chosen goods: once a goods id is present, the lot number picker lists only
 * that goods' lots and the goods status picker only entries with useflag 0. Changing the goods
 * clears the lot number so a lot from the previous goods cannot stay selected.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 召回通知单表单对象
 */
public class GspRecallForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
     * 根据domainObject, modelId 创建表单
     *
     * @param gspRecall
     * @param modelid
     */
    public GspRecallForm(GspRecall gspRecall, String modelid) {
        super(gspRecall, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    /**
     * 选了货品后，批号只取该货品的，货品状态只取useflag为0的
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        Object goodsid = this.getItemValue("goods.goodsid") ;
        // With no goods chosen (null or empty value) only the inherited conditions apply, for the
        // goods status picker too, whose useflag filter also waits for a goods id.
        if(goodsid != null && !"".equals(goodsid)){
            if("lotNumber.lotno".equals(fieldName)){
                HighQuery query = new HighQuery() ;
                query.setProperties("goodsid");
                query.setValue1(goodsid);
                query.setType("=");
                query.setSelect(true) ;
                query.setClassType(Long.class) ;
                querylist.add(query) ;
            }else if(fieldName.endsWith("goodsStatus.goodsstatusid") ){
                HighQuery query = new HighQuery() ;
                query.setProperties("useflag");
                query.setValue1(0L);
                query.setType("=");
                query.setClassType(Long.class) ;
                query.setSelect(true) ;
                querylist.add(query) ;
            }
        }

        return querylist ;
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // 货品变了，批号清空
        if("goods.goodsid".equals(propertyName)){
            this.resetProperty("lotNumber");
        }

        // The base handler runs after the reset, so it sees the lot already cleared.
        super.onValueChanged(propertyName, value, oldValue) ;
    }

    /**
     * 日志对象
     */
    private Logger logger = LoggerFactory.getLogger(GspRecallForm.class);

}
