/*
 * Edit form for one first-operation detail row that decides, field by field, whether input is
 * required or hidden. The decision depends on the license type linked through goodsLicenseDtl.
 * Both checks read the chosen license type id from the form's property values, then get that
 * type's flags through findLicenseType. findLicenseType asks the server once per id and keeps the
 * answer in a map shared by every instance. Fields other than the three goodsLicenseDtl paths fall
 * through to the base class rules.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsFirstOpDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsFirstOpDtlForm(GoodsFirstOpDtl goodsFirstOpDtl, String modelid){
		super(goodsFirstOpDtl, modelid);
		setId(modelid);
	}

	/**
	 * Names of the two form sections, returned in this order.
	 */
	public String[] getFormSeparators(){
		return new String[] { "baseinfo","otherinfo"};
	}
	
	public boolean getInitFlag(){
		return false;
	}
	
	/**
	 * The validity-date fields are required only when the type's validflag is exactly 1, and
	 * license code only when licensecodeflag is 1, with null counted as 0. licenseflag follows the
	 * reverse of the date rule, so it is required whenever validflag is null or anything other
	 * than 1. For example, validflag 1 makes the dates required and licenseflag optional. When no
	 * type id is chosen, all three return false.
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("goodsLicenseDtl.validondate")||field.equals("goodsLicenseDtl.validenddate")) {
			GoodsLicenseDtl goodsLicenseDtl=(GoodsLicenseDtl)this.getPropertyValue("goodsLicenseDtl");
			// Precondition: goodsLicenseDtl and its licenseType are already set on the form
			// object; only a missing id is handled here.
			Long licensetypeid=goodsLicenseDtl.getLicenseType().getLicensetypeid();
			if (licensetypeid==null) {
				return false;
			}
			LicenseType qlicenseType=this.findLicenseType(licensetypeid);
			Long validflag=qlicenseType.getValidflag();
			if (validflag!=null&&validflag.equals(1L)) {
				return true;
			}else {
				return false;
			}
		}else if (field.equals("goodsLicenseDtl.licensecode")) {
			GoodsLicenseDtl goodsLicenseDtl=(GoodsLicenseDtl)this.getPropertyValue("goodsLicenseDtl");
			Long licensetypeid=goodsLicenseDtl.getLicenseType().getLicensetypeid();
			if (licensetypeid==null) {
				return false;
			}
			LicenseType qlicenseType=this.findLicenseType(licensetypeid);
			Long licensecodeflag=qlicenseType.getLicensecodeflag()==null?0L:qlicenseType.getLicensecodeflag();
			if (licensecodeflag.equals(1L)) {
				return true;
			}else {
				return false;
			}
		}else if (field.equals("goodsLicenseDtl.licenseflag")) {
			// Reads the id through a nested property path rather than the entity getters used
			// above; a null id means no type has been chosen yet.
			Long licensetypeid=(Long)this.getPropertyValue("goodsLicenseDtl.licenseType.licensetypeid");
			if (licensetypeid==null) {
				return false;
			}
			LicenseType qlicenseType=this.findLicenseType(licensetypeid);
			Long validflag=qlicenseType.getValidflag();
			if (validflag!=null&&validflag.equals(1L)) {
				return false;
			}else {
				return true;
			}
		}
		return super.isFieldNecessary(field);
	}

	// cache of license types already fetched from the server, keyed by id
	private static Map<Long, LicenseType> licenseTypeMap = new HashMap();
	/**
	 * Returns the cached type when present. Otherwise it sends the id to the named server
	 * operation and takes the licenseType entry from the response parameters. It caches the result
	 * under the id the server returned, not the id it asked for. A returned type without an id is
	 * not cached and yields null, so the next call for that id asks the server again.
	 */
	private LicenseType findLicenseType(Long licensetypeid) {
		LicenseType licenseType = null;
		licenseType = (LicenseType)licenseTypeMap.get(licensetypeid);
		if (licenseType == null) {
			Courier reqCourier = new Courier();
			reqCourier.addObject("licensetypeid", licensetypeid);

			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					 "customerLicenseDtl_findLicenseType");
			Map<String, Object> paramMap = respCourier.getParamMap();
			if (paramMap != null) {
				licenseType = (LicenseType)paramMap.get("licenseType");
			}
			Long licensetypeids = licenseType.getLicensetypeid();
			if (licensetypeids != null) {
				licenseTypeMap.put(licensetypeids, licenseType);
				return licenseType;
			} else {
				return null;
			}
		} else {
			return licenseType;
		}
	}
	/**
	 * Only goodsLicenseDtl.licenseflag is ever hidden here, and only when the type's validflag is
	 * 1, which matches isFieldNecessary no longer requiring it. With no type id, every field is
	 * shown without consulting the base class.
	 */
	@Override
	public Boolean isHideField(String field) {
		Long licensetypeid=(Long)this.getPropertyValue("goodsLicenseDtl.licenseType.licensetypeid");
		if (licensetypeid==null) {
			return false;
		}
		LicenseType findLicenseType=this.findLicenseType(licensetypeid);
		Long validflag=findLicenseType.getValidflag();
		if (!isVali(validflag)&&field.equals("goodsLicenseDtl.licenseflag")) {
			return true;
		}
		return super.isHideField(field);
	}
	/**
	 * True unless validflag is exactly 1, so null and 0 both give true and 1 gives false.
	 */
	private boolean isVali(Long validflag) {
		if (validflag!=null&&validflag.equals(1L)) {
			return false;
		}else {
			return true;
		}
	}
	private Logger logger = LoggerFactory.getLogger(GoodsFirstOpDtlForm.class);
}
