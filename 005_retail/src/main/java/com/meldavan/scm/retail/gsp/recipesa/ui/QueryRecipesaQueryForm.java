/*
 * Criteria form for querying QueryRecipesa rows: it wraps whatever query entity it is given, uses
 * the suffix as its id, and defines no field separators.
 */
package com.meldavan.scm.retail.gsp.recipesa.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * An editable form of event handlers for view
 *
 * @files com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesaQuery
 */
public class QueryRecipesaQueryForm extends EOTQueryForm {

    /**
     * Version id for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. Simply delegates to superclass
     * @param queryList
     * @param formSuffix
     */
    public QueryRecipesaQueryForm(EOTEntity queryList,String formSuffix) {

        super(queryList,formSuffix);
        // The id equals the suffix, matching how QueryRecipesaForm names itself.
        setId(formSuffix);
    }

    /**
     * Retrieves separator labels that identifies formSeparators for the form object. 
     */
    public String[] getFormSeparators() {
        // Returns an empty array rather than null, so code that loops over separators simply finds
        // none.
        return new String[] {};
    }
}
