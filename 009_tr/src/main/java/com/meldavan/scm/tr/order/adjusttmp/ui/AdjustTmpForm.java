/*
 * Pop-up edit form for one AdjustTmp: the constructor binds the entity to the model id and also
 * uses that id as the form id. getFormSeparators returns the two group keys baseinfo and
 * otherinfo. AdjustTmpView and AdjustTmpTableForm both build this form with model id adjustTmp.
 */
package com.meldavan.scm.tr.order.adjusttmp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调整定单执行的具体弹出式窗口实体。
 * 
 */
public class AdjustTmpForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /**
     * 构造一个标准的弹出式窗口的窗体类 。
     * 
     * @param adjustTmp
     *            AdjustTmp
     * @param modelid
     *            String
     */
    public AdjustTmpForm(AdjustTmp adjustTmp, String modelid) {
        super(adjustTmp, modelid);
        setId(modelid);
    }

    /**
     * 取得组件分割器。
     * 
     * @return String[]
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private Logger logger = LoggerFactory.getLogger(AdjustTmpForm.class);
}
