/*
 * Edit form bound to a single QueryRecipesa object: the constructor hands the object and suffix to
 * EOTForm, reuses the suffix as the component id, and the fields are grouped under two separator
 * labels.
 */
package com.meldavan.scm.retail.gsp.recipesa.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa;

/**
 * An editable form of event handlers for view
 *
 * @files com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa
 */
public class QueryRecipesaForm extends EOTForm {

    /**
     * Version id for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. Simply delegates to superclass
     * @param domainObject
     * @param formSuffix
     */
    public QueryRecipesaForm(QueryRecipesa domainObject,String formSuffix) {

        super(domainObject,formSuffix);
        // The suffix doubles as the id, so two forms built with the same suffix also share an id.
        setId(formSuffix);
    }

    /**
     * Retrieves separator labels that identifies formSeparators for the form object. 
     */
    public String[] getFormSeparators() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        return new String[] { "baseinfo","otherinfo" };
    }
}
