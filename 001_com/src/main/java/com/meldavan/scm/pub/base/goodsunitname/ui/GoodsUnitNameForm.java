/*
 * Edit form for one packaging unit name, laid out in the baseinfo and otherinfo sections, that
 * keeps the goodsunitopcode field in step with the name. Whenever goodsunitname changes through
 * either change hook, the name is converted to pinyin, upper-cased and written into
 * goodsunitopcode before the parent handler runs.
 */
package com.meldavan.scm.pub.base.goodsunitname.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.value.ValueModel;

public class GoodsUnitNameForm extends EOTForm
{
    private static final long serialVersionUID = 1L;

    public GoodsUnitNameForm(GoodsUnitName goodsUnitName, String modelid) {
        super(goodsUnitName, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators()
    {
        String[] result = new String[2];

        result[0] = "baseinfo";
        result[1] = "otherinfo";

        return result;
    }

    @Override
    protected void adaptedValueChanged(String fieldName, Object newValue) 
    {
        if ("goodsunitname".equals(fieldName)) 
        {
            // The value model is set with this form passed as the listener to skip, so writing the
            // code is not reported back to this form.
            String pinYin = EOTPinyinHelper.getPingYin((String)newValue);
            pinYin = pinYin.toUpperCase();
            ValueModel valueModel = this.getFormModel().getValueModel("goodsunitopcode");
            valueModel.setValueSilently(pinYin, this);

            setPropertyValueSilent("goodsunitopcode", pinYin);
        }
        
        super.adaptedValueChanged(fieldName, newValue);
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) 
    {
        if ("goodsunitname".equals(propertyName)) 
        {
            // This repeats the conversion from adaptedValueChanged, so the code follows the name
            // whichever hook reports the change.
            String pinYin = EOTPinyinHelper.getPingYin((String)value);
            pinYin = pinYin.toUpperCase();
            ValueModel valueModel = this.getFormModel().getValueModel("goodsunitopcode");
            valueModel.setValueSilently(pinYin, this);

            setPropertyValueSilent("goodsunitopcode", pinYin);
        }
        super.onValueChanged(propertyName, value, oldValue);
    }
    private Logger logger = LoggerFactory.getLogger(GoodsUnitNameForm.class);
}
