/*
 * Editing form for one Ecode, which hands the entity and model id to EOTForm and reuses the model
 * id as the component id. Its separators split the fields into a baseinfo section and an otherinfo
 * section.
 */
package com.meldavan.scm.pub.base.ecode.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EcodeForm extends EOTForm{

    private static final long serialVersionUID = 1L;

    public EcodeForm(Ecode ecode,String modelid) {
        super(ecode,modelid);
        setId(modelid);
    }

    //需实现的文本域追加样式切割标示符
    public String  [] getFormSeparators(){
        return new String[] {"baseinfo","otherinfo"};
    }

    /** The logger. */
    private Logger logger = LoggerFactory.getLogger(EcodeForm.class);

}
