/*
 * Represents a goods record from the pub_goods table that carries production license data, built
 * on SupperGoods. It exposes one child collection, the GoodsLicenseDtl rows, under the form id
 * "goodsLicenseDtl". getChildsID names that id, getChildDataByFormId hands out the list, and
 * distributeChild merges edited rows back into it before passing control to the superclass.
 * getAllProperties lists the flat and dotted property paths, such as inputMan.employeeId or
 * licenseClass.docid, that the entity exposes through its related objects (details, input
 * employee, license class, factory).
 */
package com.meldavan.scm.gsp.base.goodslicense.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.SupperGoods;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 商品生产许可证主档
 */
@Entity
@Table(name = "pub_goods")
public class GoodsLicense extends SupperGoods {


    public GoodsLicense(){
    }
    /**
     * Marks a newly built instance with EOTSTATUS_NULL; the no-argument constructor leaves
     * eotstatus untouched.
     */
    public GoodsLicense(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }


    /**
     * Detail rows that point back through the goodsLicense field of GoodsLicenseDtl, which is the
     * mappedBy name. The list starts empty, but the setter can replace it with null, a case
     * distributeChild handles.
     */
    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "goodsLicense", fetch = FetchType.LAZY)
    private List<GoodsLicenseDtl> goodsLicenseDtls = new ArrayList<GoodsLicenseDtl>();


    // 录入人
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;


    /**
     * License class joined on LICENSECLASSID to the class's docid; getAllProperties reads
     * licenseClass.docid, classname and classopcode through this field.
     */
    @Transient
    @ManyToOne
    @JoinColumn(name = "LICENSECLASSID", referencedColumnName = "docid")
    private LicenseClass licenseClass;


    public LicenseClass getLicenseClass() {
        return licenseClass;
    }

    public void setLicenseClass(LicenseClass licenseClass) {
        this.licenseClass = licenseClass;
    }


    // 厂家
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "factoryid")
    private Factory factory;

    @Deprecated
    public Factory getFactory() {
        return factory;
    }

    @Deprecated
    public void setFactory(Factory factory) {
        this.factory = factory;
    }

    /**
     * Returns the live detail list itself for the only child id, "goodsLicenseDtl"; any other id,
     * null included, yields null. The raw List lets a List<GoodsLicenseDtl> be returned as
     * List<EOTEntity>.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("goodsLicenseDtl".equals(childFormId)) {
            List details = this.getGoodsLicenseDtls();
            return details;
        }
        return null;
    }

    @Override
    public String[] getChildsID() {
        return new String[]{"goodsLicenseDtl"};
    }

    /**
     * Takes the changed rows stored under childFormId in getChilds() and merges them into the
     * detail list. It then calls super.distributeChild for every id, matching or not.
     */
    @Override
    public void distributeChild(String childFormId) {
        List<GoodsLicenseDtl> child_changed = (List) this.getChilds()
                .get(childFormId);
        if ("goodsLicenseDtl".equals(childFormId)) {
            List<GoodsLicenseDtl> detailsData = this.getGoodsLicenseDtls();
            // Recreates the list when a setter has left it null, so the adds below have a target.
            if (detailsData == null) {
                detailsData = new ArrayList<GoodsLicenseDtl>();
                this.setGoodsLicenseDtls(detailsData);
            }

            // A null or empty changed list skips the merge but still reaches the superclass call.
            if (child_changed != null && child_changed.size() > 0) {
                for (int i = 0; i < child_changed.size(); i++) {
                    // Matching relies on the rows' equals through contains and remove. A matched
                    // row is replaced by a deep clone of the changed row, which moves it to the
                    // end: with rows [A, B] and a changed A' equal to A, the list becomes [B,
                    // clone of A'].
                    if (detailsData.contains(child_changed.get(i))) {
                        try {
                            EOTEntity newnode = child_changed.get(i).deepClone();
                            // 删除重复数据，放入最新数据
                            detailsData.remove(child_changed.get(i));
                            detailsData.add((GoodsLicenseDtl) newnode);
                        } catch (Exception e) {
                            // When cloning fails, the trace is printed and the changed row itself
                            // is appended instead.
                            e.printStackTrace();
                            detailsData.add(child_changed.get(i));
                        }
                    } else {
                        detailsData.add(child_changed.get(i));
                    }
                }
            }
        }
        super.distributeChild(childFormId);
    }

    /**
     * Treats every pair of instances as equal in ordering.
     */
    @Override
    public int compareTo(Object another) {
        return 0;
    }


    @Override
    public String[] getAllProperties() {
        return new String[]{"price", "nmrmsclassid", "usestatus", "memo",
                "inputMan.employeeId", "inputMan.employeeName", "credate", "medicineflag", "importflag",
                "medicinetype", "chineseflag", "securityflag", "otcflag", "financeno", "minreqgoodsqty",
                "customstax", "combinflag", "transcondition", "storagecondition", "defaultagtflag", "accflag",
                "fixpricetype", "salestaxrate", "supplytaxrate", "prodarea", "trademark", "periodunit",
                "respperiod", "validperiod",
                "factory.factoryid", "factory.factoryopcode", "factory.factoryname", "standardtype",
                "registdocno", "approvedocno", "firstapprovedocno", "goodsunit", "goodstype", "barcode", "standardno",
                "goodsno", "goodsformalpy", "goodsformalname", "goodsshortname",
                "goodsinvname", "goodsengname", "currencyname", "goodsname", "goodspinyin", "opcode",
                "specialcontrol", "specialdrug", "keysphyconservedays", "busiscopename", "medicinetypename",
                "alonepackflag", "varietyid", "newgoodsid", "initflag", "sys_modifydate",
                "importdate", "exportdate", "trandate", "tranflag", "direction", "pkid", "qlogid",
                "gspcategoryid", "goodsproperties", "drugtaboo", "mpgid",
                "goodsgroupcode", "zhl", "ecodeflag", "gspflag", "financeno2", "entryset", "leastsaleqty",
                "limitedsaleflag", "medicinesort", "againchkflag",
                "function", "integernx", "boxflag", "busiscope", "eotstatus", "goodsid",
                "licenseclassid",
                "licenseClass.docid", "licenseClass.classname", "licenseClass.classopcode", "productionno", "category",
                "periodunit", "isinfusion", "validflag", "nearlydate", "neadateunit", "i_item_code", "zx_personname", "fqxfl",
                "proprice", "goodstypeqty", "othermemo", "feuoflag","diff_entryid"};
    }

    /**
     * Returns null; no description text is built.
     */
    @Override
    public String getDescription() {
        return null;
    }

    @Deprecated
    public List<GoodsLicenseDtl> getGoodsLicenseDtls() {
        return goodsLicenseDtls;
    }

    @Deprecated
    public void setGoodsLicenseDtls(List<GoodsLicenseDtl> goodsLicenseDtls) {
        this.goodsLicenseDtls = goodsLicenseDtls;
    }

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }


}
