/*
 * Edit form for an InvInd record that decides which fields are required, enabled or editable from
 * the record's own values and three role operation parameters. A change to recbank is handled in
 * onValueChanged: the two invnocom fields become required when recbank is 3, and otherwise they
 * become optional, locked and emptied. The framework hooks isFieldNecessary, isFieldEnable and
 * getCanModifiedWhenReadOnlyFields all need usestatus equal to 2 plus a flag value of "1". emsflag
 * governs emsdate and emsno, fpflag governs invdate, invno and invnomemo, and fjflag governs
 * fjfindate. Every other field falls through to the base form.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;

import java.util.Date;
import java.util.Vector;

public class InvIndForm  extends EOTForm {

	private static final long serialVersionUID = 1L;

	public InvIndForm(InvInd invInd,String modelid) {
		super(invInd,modelid);

		setId(modelid);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
			
			// recbank is read back from the form rather than taken from value. Converting it
			// through its text into a Long accepts any stored type that prints as a number, and
			// nothing changes when it is null.
			if (propertyName.equals("recbank")) {
				
				Object recbankobj = getPropertyValue("recbank");
				if(!ObjectHelper.isNULL(recbankobj)){
					Long recbank = new Long(recbankobj.toString());
					if(recbank.equals(3L)){
						setFieldNecessary("invnocom.invnocomname");
						setFieldNecessary("invnocom.invnocomopcode");
						
					}else{
						setFieldUnNecessary("invnocom.invnocomname");
						setFieldUnNecessary("invnocom.invnocomopcode");
						// Besides dropping the requirement, the fields are locked and cleared, so
						// no company values remain once recbank is not 3.
						canEditable("invnocom.invnocomname", false);
						canEditable("invnocom.invnocomopcode", false);
						setPropertyValue("invnocom.invnocomopcode", null);
						setPropertyValue("invnocom.invnocomname", null);
					}
				}	
				

			}
			// The base handler runs after the recbank logic for every property, not only recbank.
			super.onValueChanged(propertyName, value, oldValue);
		}
		
		
	

	@Override
	protected Boolean isFieldNecessary(String field) {

		// These flags come from the parameters registered in InvIndTableForm.registRoleOpParams. A
		// field tied to a flag can be required only when its flag is exactly "1".
		String emsflag = (String) getRoleOpParams("emsflag");
		String fpflag = (String) getRoleOpParams("fpflag");
		String fjflag = (String) getRoleOpParams("fjflag");
		if (field.equals("invnocom.invnocomopcode") || field.equals("invnocom.invnocomname")) {
			// A missing recbank becomes 0, which leaves the invnocom fields optional.
			Long recbank = (getPropertyValue("recbank") == null ? 0
					: (Long) getPropertyValue("recbank"));
			if(recbank!=null&&recbank.equals(3L)){
				return true;
			}
			return false;
		}
		if (field.equals("emsdate") || field.equals("emsno")) {
			// A null usestatus counts as 0, so these fields are then never required. For example,
			// usestatus 2 with emsflag "1" makes emsdate required, but usestatus 2 with emsflag
			// null does not.
			Long usestatus = (getPropertyValue("usestatus") == null ? 0
					: (Long) getPropertyValue("usestatus"));
			if (usestatus.equals(2L) && emsflag != null && "1".equals(emsflag)) {
				return true;
			}
			return false;
		}
		if (field.equals("invdate") || field.equals("invno")||field.equals("invnomemo")) {
			Long usestatus = (getPropertyValue("usestatus") == null ? 0
					: (Long) getPropertyValue("usestatus"));
			if (usestatus.equals(2L) && fpflag != null && "1".equals(fpflag)) {
				return true;
			}
			return false;
		}
		if (field.equals("fjfindate")) {
			Long usestatus = (getPropertyValue("usestatus") == null ? 0
					: (Long) getPropertyValue("usestatus"));
			if (usestatus.equals(2L) && fjflag != null && "1".equals(fjflag)) {
				return true;
			}
			return false;
		}
		return super.isFieldNecessary(field);
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		String emsflag = (String) getRoleOpParams("emsflag");
		String fpflag = (String) getRoleOpParams("fpflag");
		String fjflag = (String) getRoleOpParams("fjflag");
		if ("emsdate".equals(field)||"emsno".equals(field)) {
			// Enablement reads the temporary form object instead of the property values. It also
			// needs the target value to still be empty, so each value can be filled only once. For
			// example, usestatus 2, fpflag "1" and a null invno enable invno, but once invno holds
			// text it is disabled.
			InvInd ec = (InvInd) getTmpFormObject();
			Long usestatus = ec.getUsestatus() == null ? 0 : ec.getUsestatus();
			String emsno = ec.getEmsno();
			// Both emsdate and emsno depend on emsno alone being empty, so emsdate also locks once
			// emsno is set.
			if (usestatus.equals(2L) && ObjectHelper.isNULL(emsno) && emsflag != null && "1".equals(emsflag)) {
				return true;
			}
			return false;
		}
		if ("invdate".equals(field)||"invno".equals(field)||"invnomemo".equals(field)) {
			InvInd ec = (InvInd) getTmpFormObject();
			Long usestatus = ec.getUsestatus() == null ? 0 : ec.getUsestatus();
			String invno = ec.getInvno();
			if (usestatus.equals(2L) && ObjectHelper.isNULL(invno) && fpflag != null && "1".equals(fpflag)) {
				return true;
			}
			return false;
		}
		if ("fjfindate".equals(field)) {
			InvInd ec = (InvInd) getTmpFormObject();
			Long usestatus = ec.getUsestatus() == null ? 0 : ec.getUsestatus();
			// Here the emptiness test is on the date itself, so fjfindate can be entered only
			// while it is null.
			Date fjfindate = ec.getFjfindate();
			if (usestatus.equals(2L) && ObjectHelper.isNULL(fjfindate) && fjflag != null && "1".equals(fjflag)) {
				return true;
			}
			return false;
		}
		return super.isFieldEnable(field);
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		String emsflag = (String) getRoleOpParams("emsflag");
		String fpflag = (String) getRoleOpParams("fpflag");
		String fjflag = (String) getRoleOpParams("fjflag");
		Long usestatus = (getPropertyValue("usestatus") == null ? 0
				: (Long) getPropertyValue("usestatus"));
		// Fields are added to the list the base class returns, so a role with the flag can edit
		// them while the form is otherwise read only. Unlike isFieldEnable, this check ignores
		// whether a value is already present.
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		if (usestatus.equals(2L) && emsflag != null && "1".equals(emsflag)) {
			v.add("emsdate");
			v.add("emsno");
		}
		if (usestatus.equals(2L) && fpflag != null && "1".equals(fpflag)) {
			v.add("invdate");
			v.add("invno");
			v.add("invnomemo");
		}
		if (usestatus.equals(2L) && fjflag != null && "1".equals(fjflag)) {
			v.add("fjfindate");
		}
		return v;
	}

	/**
	 * The two separator keys split the form into two sections.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
