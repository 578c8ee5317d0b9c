/*
 * Holds one HighQuery criterion per searchable company-record property. Each criterion is built
 * with the Java type its values take (Long, String or Date). Properties reached through a related
 * object also get a dotted path, such as "printMan.employeeId". Every field starts out non-null,
 * so a caller can fetch a criterion by its getter and fill it in place without creating it first;
 * a setter swaps the whole object. getAllProperties names every field by its exact spelling, so
 * the list and the fields stay in step only if both are edited together.
 */
package com.meldavan.scm.gsp.base.comlicense.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 企业信息主档案查询参数类
 *
 */
public class CompanyLicenseQuery extends EOTEntity  {

    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Typed Long, so values given to it are compared as numbers; it is declared first here but
     * named last in getAllProperties.
     */
    private HighQuery companyid = new HighQuery(Long.class);
    private HighQuery printflag = new HighQuery(Long.class);
    /**
     * Date-typed, unlike the Long flag beside it, so values for it are dates rather than numbers.
     */
    private HighQuery printdate = new HighQuery(Date.class);
    /**
     * The second constructor argument is a dotted path into the related printMan object;
     * getAllProperties still reports this criterion under the field name printmanid, not under the
     * path.
     */
    private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");
    private HighQuery version = new HighQuery(Long.class);

    /**
     * Text criteria begin here, while the many flag fields below are typed Long, so a flag is
     * matched as a number, not as a boolean.
     */
    private HighQuery memo = new HighQuery(String.class);
    private HighQuery financeno = new HighQuery(String.class);
    private HighQuery credate = new HighQuery(Date.class);
    private HighQuery corpcode = new HighQuery(String.class);
    /**
     * Long-typed like the other flags, even though managerage just below is typed String.
     */
    private HighQuery qudeptflag = new HighQuery(Long.class);
    private HighQuery managerage = new HighQuery(String.class);
    private HighQuery quondamid = new HighQuery(Long.class);
    private HighQuery memberid = new HighQuery(Long.class);
    private HighQuery usestatus = new HighQuery(Long.class);
    private HighQuery taxnumber = new HighQuery(String.class);
    private HighQuery bankflag = new HighQuery(Long.class);
    private HighQuery copydata = new HighQuery(Long.class);
    private HighQuery deptproducerflag = new HighQuery(Long.class);
    private HighQuery deptstorerflag = new HighQuery(Long.class);
    private HighQuery deptsalesflag = new HighQuery(Long.class);
    private HighQuery deptsupply = new HighQuery(Long.class);
    private HighQuery producerflag = new HighQuery(Long.class);
    private HighQuery transportflag = new HighQuery(Long.class);
    private HighQuery factflag = new HighQuery(Long.class);
    private HighQuery customflag = new HighQuery(Long.class);
    private HighQuery supplyerflag = new HighQuery(Long.class);
    private HighQuery pubflag = new HighQuery(Long.class);

    /**
     * companymemo and companycredate are separate criteria from memo and credate above, each with
     * its own entry in getAllProperties.
     */
    private HighQuery companymemo = new HighQuery(String.class);
    private HighQuery referencedcount = new HighQuery(Long.class);
    /**
     * Same pattern as printmanid: a Long id reached through the related inputMan object by a
     * dotted path.
     */
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
    private HighQuery companycredate = new HighQuery(Date.class);
    private HighQuery selfflag = new HighQuery(Long.class);
    private HighQuery zone = new HighQuery(String.class);
    private HighQuery legalperson = new HighQuery(String.class);

    /**
     * The path keeps the related object's own spelling: companyid all in lower case here, against
     * camel-case employeeId in the employee paths.
     */
    private HighQuery parentcompanyid = new HighQuery(Long.class,"parentCompany.companyid");
    private HighQuery companytype = new HighQuery(Long.class);
    private HighQuery companyshortname = new HighQuery(String.class);
    private HighQuery companyname = new HighQuery(String.class);
    private HighQuery companyno = new HighQuery(String.class);
    private HighQuery companypinyin = new HighQuery(String.class);
    private HighQuery companyopcode = new HighQuery(String.class);
    private HighQuery medicode = new HighQuery(String.class);

    /**
     * The underscore is kept in the field, the getter and setter names, and the getAllProperties
     * entry alike.
     */
    private HighQuery sys_modifydate = new HighQuery(Date.class);
    private HighQuery isotclinique = new HighQuery(Long.class);
    private HighQuery isclinique = new HighQuery(Long.class);
    /**
     * countryid and leaderid are paths into related objects, country and leader, like the other id
     * criteria that carry a second argument.
     */
    private HighQuery countryid = new HighQuery(Long.class, "country.countryid");
    private HighQuery leaderid = new HighQuery(Long.class, "leader.employeeId");

    /**
     * The last four Long flags; they appear in getAllProperties in the same order as declared
     * here.
     */
    private HighQuery isotherflag = new HighQuery(Long.class);
    private HighQuery ishospotalflag = new HighQuery(Long.class);
    private HighQuery isdistributorflag = new HighQuery(Long.class);
    private HighQuery isotcflag = new HighQuery(Long.class);

    /**
     * Getters return the field itself, not a copy, so a criterion filled through a getter is the
     * one this query holds.
     */
    public HighQuery getCompanyid() {
        return companyid;
    }

    /**
     * Setters replace the criterion wholesale. Passing null makes the matching getter return null.
     * The type and path given at declaration are lost unless the new HighQuery carries them again.
     */
    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }

    public HighQuery getPrintflag() {
        return printflag;
    }

    public void setPrintflag(HighQuery printflag) {
        this.printflag = printflag;
    }

    public HighQuery getPrintdate() {
        return printdate;
    }

    public void setPrintdate(HighQuery printdate) {
        this.printdate = printdate;
    }

    public HighQuery getPrintmanid() {
        return printmanid;
    }

    /**
     * A replacement for printmanid keeps pointing at printMan.employeeId only if it is built with
     * that path itself.
     */
    public void setPrintmanid(HighQuery printmanid) {
        this.printmanid = printmanid;
    }

    public HighQuery getVersion() {
        return version;
    }

    public void setVersion(HighQuery version) {
        this.version = version;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getFinanceno() {
        return financeno;
    }

    public void setFinanceno(HighQuery financeno) {
        this.financeno = financeno;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCorpcode() {
        return corpcode;
    }

    public void setCorpcode(HighQuery corpcode) {
        this.corpcode = corpcode;
    }

    public HighQuery getQudeptflag() {
        return qudeptflag;
    }

    public void setQudeptflag(HighQuery qudeptflag) {
        this.qudeptflag = qudeptflag;
    }

    public HighQuery getManagerage() {
        return managerage;
    }

    public void setManagerage(HighQuery managerage) {
        this.managerage = managerage;
    }

    public HighQuery getQuondamid() {
        return quondamid;
    }

    public void setQuondamid(HighQuery quondamid) {
        this.quondamid = quondamid;
    }

    public HighQuery getMemberid() {
        return memberid;
    }

    public void setMemberid(HighQuery memberid) {
        this.memberid = memberid;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(HighQuery taxnumber) {
        this.taxnumber = taxnumber;
    }

    public HighQuery getBankflag() {
        return bankflag;
    }

    public void setBankflag(HighQuery bankflag) {
        this.bankflag = bankflag;
    }

    public HighQuery getCopydata() {
        return copydata;
    }

    public void setCopydata(HighQuery copydata) {
        this.copydata = copydata;
    }

    public HighQuery getDeptproducerflag() {
        return deptproducerflag;
    }

    public void setDeptproducerflag(HighQuery deptproducerflag) {
        this.deptproducerflag = deptproducerflag;
    }

    public HighQuery getDeptstorerflag() {
        return deptstorerflag;
    }

    public void setDeptstorerflag(HighQuery deptstorerflag) {
        this.deptstorerflag = deptstorerflag;
    }

    public HighQuery getDeptsalesflag() {
        return deptsalesflag;
    }

    public void setDeptsalesflag(HighQuery deptsalesflag) {
        this.deptsalesflag = deptsalesflag;
    }

    public HighQuery getDeptsupply() {
        return deptsupply;
    }

    public void setDeptsupply(HighQuery deptsupply) {
        this.deptsupply = deptsupply;
    }

    public HighQuery getProducerflag() {
        return producerflag;
    }

    public void setProducerflag(HighQuery producerflag) {
        this.producerflag = producerflag;
    }

    public HighQuery getTransportflag() {
        return transportflag;
    }

    public void setTransportflag(HighQuery transportflag) {
        this.transportflag = transportflag;
    }

    public HighQuery getFactflag() {
        return factflag;
    }

    public void setFactflag(HighQuery factflag) {
        this.factflag = factflag;
    }

    public HighQuery getCustomflag() {
        return customflag;
    }

    public void setCustomflag(HighQuery customflag) {
        this.customflag = customflag;
    }

    public HighQuery getSupplyerflag() {
        return supplyerflag;
    }

    public void setSupplyerflag(HighQuery supplyerflag) {
        this.supplyerflag = supplyerflag;
    }

    public HighQuery getPubflag() {
        return pubflag;
    }

    public void setPubflag(HighQuery pubflag) {
        this.pubflag = pubflag;
    }

    public HighQuery getCompanymemo() {
        return companymemo;
    }

    public void setCompanymemo(HighQuery companymemo) {
        this.companymemo = companymemo;
    }

    public HighQuery getReferencedcount() {
        return referencedcount;
    }

    public void setReferencedcount(HighQuery referencedcount) {
        this.referencedcount = referencedcount;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getCompanycredate() {
        return companycredate;
    }

    public void setCompanycredate(HighQuery companycredate) {
        this.companycredate = companycredate;
    }

    public HighQuery getSelfflag() {
        return selfflag;
    }

    public void setSelfflag(HighQuery selfflag) {
        this.selfflag = selfflag;
    }

    public HighQuery getZone() {
        return zone;
    }

    public void setZone(HighQuery zone) {
        this.zone = zone;
    }

    public HighQuery getLegalperson() {
        return legalperson;
    }

    public void setLegalperson(HighQuery legalperson) {
        this.legalperson = legalperson;
    }

    public HighQuery getParentcompanyid() {
        return parentcompanyid;
    }

    /**
     * As with the other path-built criteria, a replacement needs its own "parentCompany.companyid"
     * path to keep reaching the related company.
     */
    public void setParentcompanyid(HighQuery parentcompanyid) {
        this.parentcompanyid = parentcompanyid;
    }

    public HighQuery getCompanytype() {
        return companytype;
    }

    public void setCompanytype(HighQuery companytype) {
        this.companytype = companytype;
    }

    public HighQuery getCompanyshortname() {
        return companyshortname;
    }

    public void setCompanyshortname(HighQuery companyshortname) {
        this.companyshortname = companyshortname;
    }

    public HighQuery getCompanyname() {
        return companyname;
    }

    public void setCompanyname(HighQuery companyname) {
        this.companyname = companyname;
    }

    public HighQuery getCompanyno() {
        return companyno;
    }

    public void setCompanyno(HighQuery companyno) {
        this.companyno = companyno;
    }

    public HighQuery getCompanypinyin() {
        return companypinyin;
    }

    public void setCompanypinyin(HighQuery companypinyin) {
        this.companypinyin = companypinyin;
    }

    public HighQuery getCompanyopcode() {
        return companyopcode;
    }

    public void setCompanyopcode(HighQuery companyopcode) {
        this.companyopcode = companyopcode;
    }

    public HighQuery getMedicode() {
        return medicode;
    }

    public void setMedicode(HighQuery medicode) {
        this.medicode = medicode;
    }

    public HighQuery getSys_modifydate() {
        return sys_modifydate;
    }

    public void setSys_modifydate(HighQuery sys_modifydate) {
        this.sys_modifydate = sys_modifydate;
    }

    public HighQuery getIsotclinique() {
        return isotclinique;
    }

    public void setIsotclinique(HighQuery isotclinique) {
        this.isotclinique = isotclinique;
    }

    public HighQuery getIsclinique() {
        return isclinique;
    }

    public void setIsclinique(HighQuery isclinique) {
        this.isclinique = isclinique;
    }

    public HighQuery getCountryid() {
        return countryid;
    }

    public void setCountryid(HighQuery countryid) {
        this.countryid = countryid;
    }

    public HighQuery getLeaderid() {
        return leaderid;
    }

    public void setLeaderid(HighQuery leaderid) {
        this.leaderid = leaderid;
    }

    public HighQuery getIsotherflag() {
        return isotherflag;
    }

    public void setIsotherflag(HighQuery isotherflag) {
        this.isotherflag = isotherflag;
    }

    public HighQuery getIshospotalflag() {
        return ishospotalflag;
    }

    public void setIshospotalflag(HighQuery ishospotalflag) {
        this.ishospotalflag = ishospotalflag;
    }

    public HighQuery getIsdistributorflag() {
        return isdistributorflag;
    }

    public void setIsdistributorflag(HighQuery isdistributorflag) {
        this.isdistributorflag = isdistributorflag;
    }

    public HighQuery getIsotcflag() {
        return isotcflag;
    }

    public void setIsotcflag(HighQuery isotcflag) {
        this.isotcflag = isotcflag;
    }

    /**
     * Returns 0 for every argument, so all queries compare as equal and a stable sort keeps them
     * in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a fresh array on each call, so a caller may change it without affecting later calls.
     * It holds 51 names, one per field, with companyid last rather than first.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"printflag","printdate","printmanid","version","memo","financeno",
                "credate","corpcode","qudeptflag","managerage","quondamid","memberid","usestatus",
                "taxnumber","bankflag","copydata","deptproducerflag","deptstorerflag","deptsalesflag",
                "deptsupply","producerflag","transportflag","factflag","customflag","supplyerflag",
                "pubflag","companymemo","referencedcount","inputmanid","companycredate","selfflag",
                "zone","legalperson","parentcompanyid","companytype","companyshortname","companyname",
                "companyno","companypinyin","companyopcode","medicode","sys_modifydate",
                "isotclinique","isclinique","countryid","leaderid","isotherflag",
                "ishospotalflag","isdistributorflag","isotcflag","companyid"};
    }

    /**
     * Always returns null, so any caller that formats the description must cope with null.
     */
    public String getDescription() {
        return null;
    }
}
