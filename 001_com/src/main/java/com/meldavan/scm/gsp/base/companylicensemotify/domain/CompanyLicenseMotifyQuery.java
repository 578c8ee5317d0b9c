/*
 * Holds one HighQuery filter for each searchable license field. Each filter is built with the Java
 * type of the value it handles, and the four related-record ids also get a dotted path into a
 * related object. Those paths, company.companyid, inputMan.employeeId, entry.entryid and
 * licenseType.licensetypeid, are the same nested names that CompanyLicenseMotifyHis lists in its
 * getAllProperties. Every filter is created with the object, so a getter returns a ready HighQuery
 * unless a setter has replaced it with null. getAllProperties overrides the EOTEntity method to
 * name the filter fields.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class CompanyLicenseMotifyQuery extends EOTEntity {
    // Fields
    private static final long serialVersionUID = 1L;

    /**
     * This filter is built with only its value type, unlike the four id filters that also receive
     * a property path.
     */
    private HighQuery pkid = new HighQuery(Long.class);

    private HighQuery licenseid = new HighQuery(Long.class);

    /**
     * The second argument points this filter at the id inside the company object rather than at
     * the flat companyid name. inputmanid, entryid and licensetypeid are built the same way.
     */
    private HighQuery companyid = new HighQuery(Long.class, "company.companyid");

    /**
     * The path spells employeeId with a capital I, matching the name listed in
     * CompanyLicenseMotifyHis, while the filter field itself is called inputmanid.
     */
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

    /**
     * credate, signdate, validondate and validenddate all take Date.class as their value type.
     */
    private HighQuery credate = new HighQuery(Date.class);

    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    private HighQuery relatcompany = new HighQuery(String.class);

    private HighQuery licensetypeid = new HighQuery(Long.class, "licenseType.licensetypeid");

    private HighQuery licensecode = new HighQuery(String.class);

    private HighQuery relatgoods = new HighQuery(String.class);

    private HighQuery maincontent = new HighQuery(String.class);

    private HighQuery signdate = new HighQuery(Date.class);

    private HighQuery signdepartment = new HighQuery(String.class);

    private HighQuery validondate = new HighQuery(Date.class);

    private HighQuery validenddate = new HighQuery(Date.class);

    private HighQuery filesopcode = new HighQuery(String.class);

    /**
     * The status, reason, file group and approval filters use Long.class, the same type as the
     * columns they mirror.
     */
    private HighQuery usestatus = new HighQuery(Long.class);

    private HighQuery goodsbusiscope = new HighQuery(String.class);

    private HighQuery goodsclasscope = new HighQuery(String.class);

    private HighQuery memo = new HighQuery(String.class);

    /**
     * The id-list filters take String, because these columns hold joined id text rather than one
     * number.
     */
    private HighQuery goodsbusiscopeids = new HighQuery(String.class);

    private HighQuery goodsclasscopeids = new HighQuery(String.class);

    private HighQuery stopreason = new HighQuery(Long.class);

    private HighQuery filegroupid = new HighQuery(Long.class);

    private HighQuery approveflag = new HighQuery(Long.class);

    private HighQuery approveid = new HighQuery(Long.class);

    /**
     * Returns the stored filter object itself, so changes made to it through the getter appear in
     * this query.
     */
    public HighQuery getPkid() {
        return pkid;
    }

    public void setPkid(HighQuery pkid) {
        this.pkid = pkid;
    }

    public HighQuery getLicenseid() {
        return licenseid;
    }

    public void setLicenseid(HighQuery licenseid) {
        this.licenseid = licenseid;
    }

    public HighQuery getCompanyid() {
        return companyid;
    }

    /**
     * A replacement HighQuery carries only the type and path it was built with, so keeping the
     * company.companyid target means giving the new one that path again.
     */
    public void setCompanyid(HighQuery companyid) {
        this.companyid = companyid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getRelatcompany() {
        return relatcompany;
    }

    public void setRelatcompany(HighQuery relatcompany) {
        this.relatcompany = relatcompany;
    }

    public HighQuery getLicensetypeid() {
        return licensetypeid;
    }

    public void setLicensetypeid(HighQuery licensetypeid) {
        this.licensetypeid = licensetypeid;
    }

    public HighQuery getLicensecode() {
        return licensecode;
    }

    public void setLicensecode(HighQuery licensecode) {
        this.licensecode = licensecode;
    }

    public HighQuery getRelatgoods() {
        return relatgoods;
    }

    public void setRelatgoods(HighQuery relatgoods) {
        this.relatgoods = relatgoods;
    }

    public HighQuery getMaincontent() {
        return maincontent;
    }

    public void setMaincontent(HighQuery maincontent) {
        this.maincontent = maincontent;
    }

    public HighQuery getSigndate() {
        return signdate;
    }

    public void setSigndate(HighQuery signdate) {
        this.signdate = signdate;
    }

    public HighQuery getSigndepartment() {
        return signdepartment;
    }

    public void setSigndepartment(HighQuery signdepartment) {
        this.signdepartment = signdepartment;
    }

    public HighQuery getValidondate() {
        return validondate;
    }

    public void setValidondate(HighQuery validondate) {
        this.validondate = validondate;
    }

    public HighQuery getValidenddate() {
        return validenddate;
    }

    public void setValidenddate(HighQuery validenddate) {
        this.validenddate = validenddate;
    }

    public HighQuery getFilesopcode() {
        return filesopcode;
    }

    public void setFilesopcode(HighQuery filesopcode) {
        this.filesopcode = filesopcode;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getGoodsbusiscope() {
        return goodsbusiscope;
    }

    public void setGoodsbusiscope(HighQuery goodsbusiscope) {
        this.goodsbusiscope = goodsbusiscope;
    }

    public HighQuery getGoodsclasscope() {
        return goodsclasscope;
    }

    public void setGoodsclasscope(HighQuery goodsclasscope) {
        this.goodsclasscope = goodsclasscope;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getGoodsbusiscopeids() {
        return goodsbusiscopeids;
    }

    public void setGoodsbusiscopeids(HighQuery goodsbusiscopeids) {
        this.goodsbusiscopeids = goodsbusiscopeids;
    }

    public HighQuery getGoodsclasscopeids() {
        return goodsclasscopeids;
    }

    public void setGoodsclasscopeids(HighQuery goodsclasscopeids) {
        this.goodsclasscopeids = goodsclasscopeids;
    }

    public HighQuery getStopreason() {
        return stopreason;
    }

    public void setStopreason(HighQuery stopreason) {
        this.stopreason = stopreason;
    }

    public HighQuery getFilegroupid() {
        return filegroupid;
    }

    public void setFilegroupid(HighQuery filegroupid) {
        this.filegroupid = filegroupid;
    }

    public HighQuery getApproveflag() {
        return approveflag;
    }

    public void setApproveflag(HighQuery approveflag) {
        this.approveflag = approveflag;
    }

    public HighQuery getApproveid() {
        return approveid;
    }

    public void setApproveid(HighQuery approveid) {
        this.approveid = approveid;
    }

    /**
     * Returns 0 for any argument, so no query object orders before another.
     */
    public int compareTo(Object other) {
        return 0;
    }

    /**
     * Lists plain field names, not the dotted paths the id filters carry. It has no entry for the
     * entrust, year, bank, account, licenseflag, entrusttype or noincludecode values, because this
     * class declares no filter for them. pkid comes last.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"licenseid", "companyid", "inputmanid", "credate",
                "entryid", "relatcompany",
                "licensetypeid", "licensecode", "relatgoods", "maincontent", "signdate",
                "signdepartment", "validondate", "validenddate", "filesopcode", "usestatus",
                "goodsbusiscope", "goodsclasscope", "memo", "goodsbusiscopeids",
                "goodsclasscopeids", "stopreason", "filegroupid", "approveflag", "approveid",
                "pkid"};
    }

    /**
     * Always returns null, so the query object supplies no description.
     */
    public String getDescription() {
        return null;
    }
}
