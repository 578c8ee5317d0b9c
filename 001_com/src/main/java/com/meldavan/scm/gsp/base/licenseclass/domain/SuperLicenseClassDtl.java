/*
 * Mapped superclass giving license-class detail rows their key dtlid, generated from
 * gsp_license_class_dtl_seq. Its getAllProperties lists license-type paths, eotstatus, dtlid and
 * licenseClass.docid. This class holds only dtlid; the licenseType and licenseClass objects those
 * paths name are fields of LicenseClassDtl.
 */
package com.meldavan.scm.gsp.base.licenseclass.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperLicenseClassDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_license_class_dtl_seq")
	@SequenceGenerator(name = "gsp_license_class_dtl_seq", sequenceName = "gsp_license_class_dtl_seq")
	private Long dtlid;

	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public SuperLicenseClassDtl() {

	}

	/**
	 * The EOTDefObj argument is unused; only eotstatus is set, to EOTConstant.EOTSTATUS_NULL.
	 */
	public SuperLicenseClassDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "licenseType.licensename", "licenseType.factoryflag", "licenseType.customflag",
				"licenseType.supplyflag", "licenseType.goodsflag", "licenseType.rangeflag", "licenseType.validflag",
				"licenseType.mutilflag", "licenseType.ephedrineflag", "licenseType.busicategroy",
				"licenseType.entryflag", "licenseType.medicinetypecontrol", "licenseType.licensetypeid", "eotstatus",
				"dtlid", "licenseClass.docid" };
	}

	public String getDescription() {
		return null;
	}

}
