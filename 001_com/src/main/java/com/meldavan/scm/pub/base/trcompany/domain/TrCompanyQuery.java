/*
 * Holds the search criteria for trade companies. Each searchable column is a HighQuery created
 * with the Java type of its values: Long for ids, flags and counts, String for text, Date for
 * dates. getAllProperties lists the property names. Getters return the live criterion, so callers
 * fill in values on it, while setters swap in a whole new criterion. Instances have no ordering
 * and no description.
 */
package com.meldavan.scm.pub.base.trcompany.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TrCompanyQuery extends EOTEntity {
	    
	private static final long serialVersionUID = 1L;
    
	/**
	 * Created up front, like every criterion here, so a getter returns a usable object unless a
	 * setter was given null.
	 */
	private HighQuery companyid = new HighQuery(Long.class);
    /**
     * Replaces the whole criterion, so values entered on the old object are not carried over;
     * passing null makes getCompanyid return null.
     */
    public void setCompanyid(HighQuery companyid) {
         this.companyid = companyid;
    }
    /**
     * Returns the field itself, not a copy, so values the caller sets on it become part of this
     * query.
     */
    public HighQuery getCompanyid() {
        return companyid;
    }
    
    /**
     * Returns 0 for any argument, so all query objects rank equal and a stable sort leaves them in
     * their current order.
     */
    public int compareTo(Object obj) {
		return 0; 
	} 

	/**
	 * Each name matches a getter after its get prefix, for example "sys_modifydate" with
	 * getSys_modifydate and "companyopcode" with getCompanyopcode. A new array is built on every
	 * call, so a caller changing it affects nobody else.
	 */
	public String[] getAllProperties() {
		return new String[] {"sendflag", "hospitalflag", "wf_status", "processinstanceid", "eotstatus", "medicode", "sys_modifydate", "isotclinique", "isclinique", "countryid", "leaderid", "isotherflag", "ishospotalflag", "isdistributorflag", "isotcflag", "printflag", "printdate", "printmanid", "version", "memo", "financeno", "credate", "corpcode", "qudeptflag", "managerage", "quondamid", "memberid", "usestatus", "taxnumber", "bankflag", "copydata", "deptproducerflag", "deptstorerflag", "deptsalesflag", "deptsupply", "producerflag", "transportflag", "factflag", "customflag", "supplyerflag", "pubflag", "companymemo", "referencedcount", "inputmanid", "companycredate", "selfflag", "zone", "legalperson", "parentcompanyid", "companytype", "companyshortname", "companyname", "companyno", "companypinyin", "companyopcode", "companyid"};
	}

	/**
	 * No description text is provided; callers always get null.
	 */
	public String getDescription() {
		return null;
	}
	
	

	/**
	 * Built with Long.class, the type used by every flag, id and count criterion in this class.
	 */
	private HighQuery sendflag = new HighQuery(Long.class);
    public void setSendflag(HighQuery sendflag) {
         this.sendflag = sendflag;
    }
    public HighQuery getSendflag() {
        return sendflag;
    }
    

    private HighQuery hospitalflag = new HighQuery(Long.class);
    public void setHospitalflag(HighQuery hospitalflag) {
         this.hospitalflag = hospitalflag;
    }
    public HighQuery getHospitalflag() {
        return hospitalflag;
    }

    /**
     * Unlike the Long flags around it, medicode is a text criterion built with String.class.
     */
    private HighQuery medicode = new HighQuery(String.class);
    public void setMedicode(HighQuery medicode) {
         this.medicode = medicode;
    }
    public HighQuery getMedicode() {
        return medicode;
    }
    
	 /**
	  * Date-typed criterion; the underscore is kept in both accessor names and in the entry in
	  * getAllProperties.
	  */
	 private HighQuery sys_modifydate = new HighQuery(Date.class);
	 public void setSys_modifydate(HighQuery sys_modifydate) {
	     this.sys_modifydate = sys_modifydate;
	 }
	 
	 public HighQuery getSys_modifydate() {
	 	return sys_modifydate;
	 }

	 /**
	  * isotclinique and isclinique are two separate Long criteria, and each one is filled on its
	  * own.
	  */
	 private HighQuery isotclinique = new HighQuery(Long.class);
	 public void setIsotclinique(HighQuery isotclinique) {
	     this.isotclinique = isotclinique;
	 }
	 
	 public HighQuery getIsotclinique() {
	 	return isotclinique;
	 }

	 private HighQuery isclinique = new HighQuery(Long.class);
	 public void setIsclinique(HighQuery isclinique) {
	     this.isclinique = isclinique;
	 }
	 
	 public HighQuery getIsclinique() {
	 	return isclinique;
	 }

	 /**
	  * Id-valued criteria such as countryid and leaderid are typed Long.
	  */
	 private HighQuery countryid = new HighQuery(Long.class);
	 public void setCountryid(HighQuery countryid) {
	     this.countryid = countryid;
	 }
	 
	 public HighQuery getCountryid() {
	 	return countryid;
	 }

	 private HighQuery leaderid = new HighQuery(Long.class);
	 public void setLeaderid(HighQuery leaderid) {
	     this.leaderid = leaderid;
	 }
	 
	 public HighQuery getLeaderid() {
	 	return leaderid;
	 }

	 private HighQuery isotherflag = new HighQuery(Long.class);
	 public void setIsotherflag(HighQuery isotherflag) {
	     this.isotherflag = isotherflag;
	 }
	 
	 public HighQuery getIsotherflag() {
	 	return isotherflag;
	 }

	 /**
	  * The spelling ishospotalflag appears the same way in the field, both accessors and
	  * getAllProperties, so renaming it means changing all four together.
	  */
	 private HighQuery ishospotalflag = new HighQuery(Long.class);
	 public void setIshospotalflag(HighQuery ishospotalflag) {
	     this.ishospotalflag = ishospotalflag;
	 }
	 
	 public HighQuery getIshospotalflag() {
	 	return ishospotalflag;
	 }

	 private HighQuery isdistributorflag = new HighQuery(Long.class);
	 public void setIsdistributorflag(HighQuery isdistributorflag) {
	     this.isdistributorflag = isdistributorflag;
	 }
	 
	 public HighQuery getIsdistributorflag() {
	 	return isdistributorflag;
	 }

	 private HighQuery isotcflag = new HighQuery(Long.class);
	 public void setIsotcflag(HighQuery isotcflag) {
	     this.isotcflag = isotcflag;
	 }
	 
	 public HighQuery getIsotcflag() {
	 	return isotcflag;
	 }

	 /**
	  * printflag, printdate and printmanid are independent criteria typed Long, Date and Long;
	  * filling one leaves the others untouched.
	  */
	 private HighQuery printflag = new HighQuery(Long.class);
	 public void setPrintflag(HighQuery printflag) {
	     this.printflag = printflag;
	 }
	 
	 public HighQuery getPrintflag() {
	 	return printflag;
	 }

	 private HighQuery printdate = new HighQuery(Date.class);
	 public void setPrintdate(HighQuery printdate) {
	     this.printdate = printdate;
	 }
	 
	 public HighQuery getPrintdate() {
	 	return printdate;
	 }

	 private HighQuery printmanid = new HighQuery(Long.class);
	 public void setPrintmanid(HighQuery printmanid) {
	     this.printmanid = printmanid;
	 }
	 
	 public HighQuery getPrintmanid() {
	 	return printmanid;
	 }

	 /**
	  * Criterion on the version column, typed Long like the id fields.
	  */
	 private HighQuery version = new HighQuery(Long.class);
	 public void setVersion(HighQuery version) {
	     this.version = version;
	 }
	 
	 public HighQuery getVersion() {
	 	return version;
	 }

	 /**
	  * memo and financeno below are both text criteria built with String.class.
	  */
	 private HighQuery memo = new HighQuery(String.class);
	 public void setMemo(HighQuery memo) {
	     this.memo = memo;
	 }
	 
	 public HighQuery getMemo() {
	 	return memo;
	 }

	 private HighQuery financeno = new HighQuery(String.class);
	 public void setFinanceno(HighQuery financeno) {
	     this.financeno = financeno;
	 }
	 
	 public HighQuery getFinanceno() {
	 	return financeno;
	 }
	 /**
	  * credate and companycredate further down are two distinct Date criteria, so setting one does
	  * not constrain the other.
	  */
	 private HighQuery credate = new HighQuery(Date.class);
	 public void setCredate(HighQuery credate) {
	     this.credate = credate;
	 }
	 
	 public HighQuery getCredate() {
	 	return credate;
	 }

	 private HighQuery corpcode = new HighQuery(String.class);
	 public void setCorpcode(HighQuery corpcode) {
	     this.corpcode = corpcode;
	 }
	 
	 public HighQuery getCorpcode() {
	 	return corpcode;
	 }

	 private HighQuery qudeptflag = new HighQuery(Long.class);
	 public void setQudeptflag(HighQuery qudeptflag) {
	     this.qudeptflag = qudeptflag;
	 }
	 
	 public HighQuery getQudeptflag() {
	 	return qudeptflag;
	 }

	 /**
	  * managerage is typed String rather than Long, so any value placed on it is text.
	  */
	 private HighQuery managerage = new HighQuery(String.class);
	 public void setManagerage(HighQuery managerage) {
	     this.managerage = managerage;
	 }
	 
	 public HighQuery getManagerage() {
	 	return managerage;
	 }

	 /**
	  * quondamid and memberid are Long id criteria.
	  */
	 private HighQuery quondamid = new HighQuery(Long.class);
	 public void setQuondamid(HighQuery quondamid) {
	     this.quondamid = quondamid;
	 }
	 
	 public HighQuery getQuondamid() {
	 	return quondamid;
	 }

	 private HighQuery memberid = new HighQuery(Long.class);
	 public void setMemberid(HighQuery memberid) {
	     this.memberid = memberid;
	 }
	 
	 public HighQuery getMemberid() {
	 	return memberid;
	 }

	 /**
	  * The use-status criterion is typed Long, like the flag columns.
	  */
	 private HighQuery usestatus = new HighQuery(Long.class);
	 public void setUsestatus(HighQuery usestatus) {
	     this.usestatus = usestatus;
	 }
	 
	 public HighQuery getUsestatus() {
	 	return usestatus;
	 }

	 /**
	  * taxnumber is held as a String criterion.
	  */
	 private HighQuery taxnumber = new HighQuery(String.class);
	 public void setTaxnumber(HighQuery taxnumber) {
	     this.taxnumber = taxnumber;
	 }
	 
	 public HighQuery getTaxnumber() {
	 	return taxnumber;
	 }

	 private HighQuery bankflag = new HighQuery(Long.class);
	 public void setBankflag(HighQuery bankflag) {
	     this.bankflag = bankflag;
	 }
	 
	 public HighQuery getBankflag() {
	 	return bankflag;
	 }

	 /**
	  * copydata is a Long criterion, even though its name has no flag or id suffix.
	  */
	 private HighQuery copydata = new HighQuery(Long.class);
	 public void setCopydata(HighQuery copydata) {
	     this.copydata = copydata;
	 }
	 
	 public HighQuery getCopydata() {
	 	return copydata;
	 }

	 /**
	  * deptproducerflag, deptstorerflag, deptsalesflag and deptsupply are all Long criteria;
	  * deptsupply has no flag suffix but the same type.
	  */
	 private HighQuery deptproducerflag = new HighQuery(Long.class);
	 public void setDeptproducerflag(HighQuery deptproducerflag) {
	     this.deptproducerflag = deptproducerflag;
	 }
	 
	 public HighQuery getDeptproducerflag() {
	 	return deptproducerflag;
	 }

	 private HighQuery deptstorerflag = new HighQuery(Long.class);
	 public void setDeptstorerflag(HighQuery deptstorerflag) {
	     this.deptstorerflag = deptstorerflag;
	 }
	 
	 public HighQuery getDeptstorerflag() {
	 	return deptstorerflag;
	 }

	 private HighQuery deptsalesflag = new HighQuery(Long.class);
	 public void setDeptsalesflag(HighQuery deptsalesflag) {
	     this.deptsalesflag = deptsalesflag;
	 }
	 
	 public HighQuery getDeptsalesflag() {
	 	return deptsalesflag;
	 }

	 private HighQuery deptsupply = new HighQuery(Long.class);
	 public void setDeptsupply(HighQuery deptsupply) {
	     this.deptsupply = deptsupply;
	 }
	 
	 public HighQuery getDeptsupply() {
	 	return deptsupply;
	 }

	 /**
	  * The role flags from producerflag through pubflag are each a separate Long criterion.
	  */
	 private HighQuery producerflag = new HighQuery(Long.class);
	 public void setProducerflag(HighQuery producerflag) {
	     this.producerflag = producerflag;
	 }
	 
	 public HighQuery getProducerflag() {
	 	return producerflag;
	 }

	 private HighQuery transportflag = new HighQuery(Long.class);
	 public void setTransportflag(HighQuery transportflag) {
	     this.transportflag = transportflag;
	 }
	 
	 public HighQuery getTransportflag() {
	 	return transportflag;
	 }

	 private HighQuery factflag = new HighQuery(Long.class);
	 public void setFactflag(HighQuery factflag) {
	     this.factflag = factflag;
	 }
	 
	 public HighQuery getFactflag() {
	 	return factflag;
	 }

	 private HighQuery customflag = new HighQuery(Long.class);
	 public void setCustomflag(HighQuery customflag) {
	     this.customflag = customflag;
	 }
	 
	 public HighQuery getCustomflag() {
	 	return customflag;
	 }

	 private HighQuery supplyerflag = new HighQuery(Long.class);
	 public void setSupplyerflag(HighQuery supplyerflag) {
	     this.supplyerflag = supplyerflag;
	 }
	 
	 public HighQuery getSupplyerflag() {
	 	return supplyerflag;
	 }

	 private HighQuery pubflag = new HighQuery(Long.class);
	 public void setPubflag(HighQuery pubflag) {
	     this.pubflag = pubflag;
	 }
	 
	 public HighQuery getPubflag() {
	 	return pubflag;
	 }

	 /**
	  * companymemo is a text criterion and is separate from memo above.
	  */
	 private HighQuery companymemo = new HighQuery(String.class);
	 public void setCompanymemo(HighQuery companymemo) {
	     this.companymemo = companymemo;
	 }
	 
	 public HighQuery getCompanymemo() {
	 	return companymemo;
	 }

	 /**
	  * The reference count is typed Long like the flags.
	  */
	 private HighQuery referencedcount = new HighQuery(Long.class);
	 public void setReferencedcount(HighQuery referencedcount) {
	     this.referencedcount = referencedcount;
	 }
	 
	 public HighQuery getReferencedcount() {
	 	return referencedcount;
	 }

	 /**
	  * inputmanid holds a Long id, like printmanid.
	  */
	 private HighQuery inputmanid = new HighQuery(Long.class);
	 public void setInputmanid(HighQuery inputmanid) {
	     this.inputmanid = inputmanid;
	 }
	 
	 public HighQuery getInputmanid() {
	 	return inputmanid;
	 }

	 private HighQuery companycredate = new HighQuery(Date.class);
	 public void setCompanycredate(HighQuery companycredate) {
	     this.companycredate = companycredate;
	 }
	 
	 public HighQuery getCompanycredate() {
	 	return companycredate;
	 }

	 /**
	  * selfflag is another Long flag criterion.
	  */
	 private HighQuery selfflag = new HighQuery(Long.class);
	 public void setSelfflag(HighQuery selfflag) {
	     this.selfflag = selfflag;
	 }
	 
	 public HighQuery getSelfflag() {
	 	return selfflag;
	 }

	 
	 /**
	  * zone and legalperson are text criteria built with String.class.
	  */
	 private HighQuery zone = new HighQuery(String.class);
	 public void setZone(HighQuery zone) {
	     this.zone = zone;
	 }
	 
	 public HighQuery getZone() {
	 	return zone;
	 }

	 private HighQuery legalperson = new HighQuery(String.class);
	 public void setLegalperson(HighQuery legalperson) {
	     this.legalperson = legalperson;
	 }
	 
	 public HighQuery getLegalperson() {
	 	return legalperson;
	 }

	 /**
	  * parentcompanyid is a Long id criterion, so a value placed on it should be a Long.
	  */
	 private HighQuery parentcompanyid = new HighQuery(Long.class);
	 public void setParentcompanyid(HighQuery parentcompanyid) {
	     this.parentcompanyid = parentcompanyid;
	 }
	 
	 public HighQuery getParentcompanyid() {
	 	return parentcompanyid;
	 }

	 /**
	  * companytype is typed Long rather than String.
	  */
	 private HighQuery companytype = new HighQuery(Long.class);
	 public void setCompanytype(HighQuery companytype) {
	     this.companytype = companytype;
	 }
	 
	 public HighQuery getCompanytype() {
	 	return companytype;
	 }

	 /**
	  * From here on, the name and code criteria companyshortname, companyname, companyno,
	  * companypinyin and companyopcode are all String-typed.
	  */
	 private HighQuery companyshortname = new HighQuery(String.class);
	 public void setCompanyshortname(HighQuery companyshortname) {
	     this.companyshortname = companyshortname;
	 }
	 
	 public HighQuery getCompanyshortname() {
	 	return companyshortname;
	 }

	 private HighQuery companyname = new HighQuery(String.class);
	 public void setCompanyname(HighQuery companyname) {
	     this.companyname = companyname;
	 }
	 
	 public HighQuery getCompanyname() {
	 	return companyname;
	 }

	 private HighQuery companyno = new HighQuery(String.class);
	 public void setCompanyno(HighQuery companyno) {
	     this.companyno = companyno;
	 }
	 
	 public HighQuery getCompanyno() {
	 	return companyno;
	 }

	 private HighQuery companypinyin = new HighQuery(String.class);
	 public void setCompanypinyin(HighQuery companypinyin) {
	     this.companypinyin = companypinyin;
	 }
	 
	 public HighQuery getCompanypinyin() {
	 	return companypinyin;
	 }

	 /**
	  * companyopcode is the last entry before companyid in getAllProperties and, like the others,
	  * starts as an empty String criterion.
	  */
	 private HighQuery companyopcode = new HighQuery(String.class);
	 public void setCompanyopcode(HighQuery companyopcode) {
	     this.companyopcode = companyopcode;
	 }
	 
	 public HighQuery getCompanyopcode() {
	 	return companyopcode;
	 }

}
