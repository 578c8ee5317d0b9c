/*
 * Edits one Promsales master record and keeps its date-related fields in line with the chosen
 * promdaytype. When promdaytype changes, onValueChanged clears the festival and member-day
 * sub-properties and switches which of festival_opcode, insiday_name, begindate and enddate are
 * editable and required. isFieldNecessary answers the same question from the stored value, so both
 * methods must keep the same mapping: 1 to festival, 2 to member day, and 3 to a begin/end date
 * range.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

/**
 * <p>
 * 促销信息表
 * </p>
 */
public class PromsalesForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     * 
     * @param promsales
     * @param modelid
     */
    public PromsalesForm(Promsales promsales, String modelid) {
        super(promsales, modelid);
        setId(modelid);
    }

    /**
     * Names the field sections the base form lays out; every form shown here uses this same pair.
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    public boolean getInitFlag() {
        return false;
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // Other properties fall through untouched and never reach the base handler.
        if (propertyName.equals("promdaytype")) {
            // Existing festival and member-day entries are cleared first, so switching type drops
            // any choices made under the old type.
            this.resetProperty("promFestivals");
            this.resetProperty("memberDays");
            String promdaytypes = (String) value;
            if (promdaytypes != null) {
                // The value arrives as a String; a non-numeric string makes parseLong throw
                // NumberFormatException.
                Long promdaytype = Long.parseLong(promdaytypes);
                if (promdaytype.equals(1l)) {
                    canEditable("promFestivals.festival_opcode", true);
                    setFieldNecessary("promFestivals.festival_opcode");
                }
                else {
                    setFieldUnNecessary("promFestivals.festival_opcode");
                    canEditable("promFestivals.festival_opcode", false);

                }
                if (promdaytype.equals(2l)) {
                    canEditable("memberDays.insiday_name", true);
                    setFieldNecessary("memberDays.insiday_name");
                }
                else {
                    setFieldUnNecessary("memberDays.insiday_name");
                    canEditable("memberDays.insiday_name", false);
                }
                // Example: value "3" clears enddate, locks both lookups, and makes begindate and
                // enddate editable and required; "1" or "2" instead lock both dates and make them
                // optional.
                if (promdaytype.equals(3l)) {
                    this.resetProperty("enddate");

                    setFieldUnNecessary("memberDays.insiday_name");
                    canEditable("memberDays.insiday_name", false);
                    
                    setFieldUnNecessary("promFestivals.festival_opcode");
                    canEditable("promFestivals.festival_opcode", false);
                    
                    canEditable("begindate", true);
                    setFieldNecessary("begindate");
                    canEditable("enddate", true);
                    setFieldNecessary("enddate");
                }
                else {
                    canEditable("begindate", false);
                    setFieldUnNecessary("begindate");
                    canEditable("enddate", false);
                    setFieldUnNecessary("enddate");
                }
            }
            else {
                // With no type chosen, both lookups are locked and optional, while the date fields
                // keep their previous state.
                setFieldUnNecessary("memberDays.insiday_name");
                canEditable("memberDays.insiday_name", false);
                setFieldUnNecessary("promFestivals.festival_opcode");
                canEditable("promFestivals.festival_opcode", false);
            }

            // Base handling runs only after every field state above is set.
            super.onValueChanged(propertyName, value, oldValue);
        }
    }

    /**
     * Reads promdaytype from the form as a Long. A null type makes all four fields optional, and
     * any other field defers to the base rule.
     */
    @Override
    protected Boolean isFieldNecessary(String field) {
        if (field.equals("promFestivals.festival_opcode")) {
            Long promdaytype = (Long) getPropertyValue("promdaytype");

            if (promdaytype == null) {
                return false;
            }
            if (promdaytype.equals(1l)) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (field.equals("memberDays.insiday_name")) {
            Long promdaytype = (Long) getPropertyValue("promdaytype");

            if (promdaytype == null) {
                return false;
            }
            if (promdaytype.equals(2l)) {

                return true;

            }
            else {
                return false;
            }
        }
        else if (field.equals("begindate")) {
            Long promdaytype = (Long) getPropertyValue("promdaytype");

            if (promdaytype == null) {
                return false;
            }
            if (promdaytype.equals(3l)) {

                return true;

            }
            else {
                return false;
            }
        }
        else if (field.equals("enddate")) {
            Long promdaytype = (Long) getPropertyValue("promdaytype");

            if (promdaytype == null) {
                return false;
            }
            if (promdaytype.equals(3l)) {

                return true;

            }
            else {
                return false;
            }
        }
        else {
            return super.isFieldNecessary(field);
        }
    }

}
