/*
 * Property form for a single UpTaskDtl row. It is bound to the given object, takes the model id as
 * its form id, and declares two section keys.
 */
package com.meldavan.scm.tr.order.uptaskdoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上线维护计划单据子表视图文件
 * UpTaskDtl视图文件
 * 
 */
public class UpTaskDtlForm extends EOTForm
{

    private static final long serialVersionUID = 1L;

    public UpTaskDtlForm(UpTaskDtl upTaskDtl,String modelid)
    {
        super(upTaskDtl,modelid);
        // The form id is set to the same model id passed to the base constructor.
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators()
    {
        // These are the two section keys. UpTaskDtlTableForm opens this form with the model id
        // upTaskDtl.
        return new String[] { "baseinfo", "otherinfo" };
    }
    
    private Logger logger = LoggerFactory.getLogger(UpTaskDtlForm.class);
}
