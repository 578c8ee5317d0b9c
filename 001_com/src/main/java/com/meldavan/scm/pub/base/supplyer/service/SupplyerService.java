/*
 * Maintains supplier master records and keeps the shared company, customer and factory rows with
 * the same id in step with them. It also runs the confirm step, which subscribes the supplier to
 * accounting entries and can open a first-operation approval. Saving goes through the PubService
 * hooks: beforeSaveEOTEntity may insert the supplier row directly, and afterSaveEntity calls
 * afterSave to create or update the company and an optional factory, then saveSupplyerTrPos for
 * the address record. confirm locks the supplier, builds subscription rule SQL, inserts
 * entry-supplier rows and, for GSP-flagged suppliers, saves a SupplyerFirstOp with license details
 * and starts its workflow. pub_company.referencedcount is shared state: supplier creation raises
 * it, deletion lowers it, and the company row is removed at zero.
 */
package com.meldavan.scm.pub.base.supplyer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassDtl;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供应商档案service
 * 
 */
@Service("supplyerService")
@Transactional
public class SupplyerService extends PubService
{
    /**
     * Used by confirm and insertEntrySupplyerData to log missing subscription setup or an already
     * existing entry-supplier row, which are reported but do not stop the operation.
     */
    Logger logger = Logger.getLogger(SupplyerService.class);

    /**
     * Injected through setDao with the supplyerDao bean; the methods below use this field and
     * getDao() interchangeably, so both reach the same DAO.
     */
    private EOTDao dao;

    /**
     * Checks license classes in afterSave and required company licenses in confirm, in both cases
     * only when the supplier's gspflag is 1 and its initflag is not 1.
     */
    @Autowired
    @Qualifier("licenseClassHelper")
    private LicenseClassHelper licenseClassHelper;

    /**
     * Used by beforeSaveEOTEntity to add modification info to every SupplyerLicenseDtl before the
     * parent save hook runs.
     */
    @Autowired
    @Qualifier("supplyerLicenseDtlService")
    public SupplyerLicenseDtlService supplyerLicenseDtlService;

    /**
     * 读取dao对象
     * 
     * @return EOTDao 返回dao对象
     */
    @Override
    public EOTDao getDao()
    {
        // Overrides the PubService accessor so the inherited save logic runs against the supplier
        // DAO set in setDao.
        return dao;
    }

    /**
     * 设置dao对象
     * 
     * @param dao EOTDao dao对象
     */
    @Autowired
    @Qualifier("supplyerDao")
    public void setDao(EOTDao dao)
    {
        this.dao = dao;
    }

    /**
     * 校验提交的使用状态与数据库中的是否一致
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget)
    {
        if (dbEntity instanceof Supplyer)
        {
            Supplyer supplyer = (Supplyer) dbEntity;
            Long usestatus = supplyer.getUsestatus();
            Supplyer tmpsupplyer = (Supplyer) tmpTarget;
            Long tmpusestatus = tmpsupplyer.getUsestatus();

            if (usestatus != null)
            {
                if (!usestatus.equals(tmpusestatus))
                {
                    throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
                }
            }
        }
        // The parent check runs after the status comparison, so its rules apply whether or not the
        // branch above matched.
        super.checkCanSave(dbEntity, tmpTarget);
    }

    /**
     * 保存前钩子方法
     */
    @Override
    public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception
    {
        if (entity instanceof Supplyer)
        {
            Supplyer supplyerDef = (Supplyer) entity;
            // A supplier with no id is forced to NEW whatever status the client sent, so the check
            // below cannot see a missing id with another status.
            if (supplyerDef.getSupplyid() == null)
            {
                supplyerDef.setDbStatus(EOTConstant.DBSTATUS_NEW);
                entity.setDbStatus(EOTConstant.DBSTATUS_NEW);
            }

            int dbStatus = entity.getDbStatus();
            if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue())
            {
                // A NEW supplier that already carries an id refers to an existing pub_company row
                // with that id; the supplier row is inserted here by plain SQL, and the status
                // later switches to MODIFIED so the following save steps treat it as an existing
                // row.
                if (supplyerDef.getSupplyid() != null)
                {
                    String supplyname = supplyerDef.getSupplyname();
                    // A null name becomes an empty string so the insert and the company update
                    // bind a non-null value.
                    supplyname = supplyname == null ? "" : supplyname;

                    String sql = "insert into pub_supplyer(supplyid,supplyname) values(:companyid,:companyname)";
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("companyid", supplyerDef.getSupplyid());
                    params.put("companyname", supplyname);
                    getDao().executeUpdate(sql, params);

                    // Marks the company as a supplier, copies the name and adds one to its
                    // reference count, with a null count read as 0; for example, a company
                    // referenced once before ends at 2.
                    sql = " update pub_company set supplyerflag =1,  companyname=:companyname , referencedcount=nvl(referencedcount,0)+1"
                        + "where companyid =:companyid  ";
                    dao.executeUpdate(sql, params);
                    // Flushing sends both statements to the database before the status changes, so
                    // the supplier row exists when later statements in the same transaction
                    // address it.
                    getDao().flush();
                    entity.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
                }
            }
        }
        else if (entity instanceof com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl)
        {
            int dbStatus = entity.getDbStatus();
            // Only deleted license details are handled; one with no license type is a custom
            // license, and its copy in gsp_supplyer_first_license is removed by licenseid.
            if (dbStatus == EOTConstant.DBSTATUS_DELETE.intValue())
            {
                com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl cDtl = (com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl) entity;
                Long licenseid = cDtl.getLicenseid();
                Long licensetypeid = cDtl.getLicensetypeid();
                // 删除非关联的证照类型
                if (ObjectHelper.isNULL(licensetypeid))
                {
                    String sql = " delete from gsp_supplyer_first_license where licenseid=:licenseid";
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("licenseid", licenseid);
                    this.dao.executeUpdate(sql, params);
                }
            }
            // Every license detail, deleted or not, gets modification info before the parent hook.
            this.supplyerLicenseDtlService.addModifyInfo((SupplyerLicenseDtl) entity);
        }
        return super.beforeSaveEOTEntity(entity);
    }

    /**
     * 供应商档案保存钩子方法，自动生成供应商企业档案资料
     * 
     * @param entity EOTEntity
     * @throws Exception
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception
    {
        if (entity instanceof Supplyer)
        {
            // Company, customer and factory sync runs first, then the address record is created or
            // updated.
            afterSave((Supplyer) entity);
            saveSupplyerTrPos((Supplyer) entity);
            int dbStatus = entity.getDbStatus();
            // Only a supplier still in NEW status here gets the default class detail, class type 1
            // with the current entry id as class id; addsupplyclass builds the same record.
            if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue())
            {
                Long supplyid = ((Supplyer) entity).getSupplyid();
                SupplyClassDtl newsupplyClassDtl = new SupplyClassDtl();
                newsupplyClassDtl.setSupplyid(supplyid);
                newsupplyClassDtl.setClasstypeid(1L);
                newsupplyClassDtl.setClassid(getErpServerEntry().getEntryid());
                getDao().save(newsupplyClassDtl);
            }
        }

        if (entity instanceof SupplyerTrPos)
        {
            int dbStatus = entity.getDbStatus();
            if (dbStatus != EOTConstant.DBSTATUS_DELETE.intValue())
            {
                SupplyerTrPos supplyerTrPos = (SupplyerTrPos) entity;
                Long tranposid = supplyerTrPos.getTranposid();
                Long companyid = supplyerTrPos.getCompanyid();
            }
        }
        super.afterSaveEntity(entity);
    }

    /**
     * 保存供应商的地点信息
     * 
     * @param supplyer Supplyer
     * @throws Exception
     */
    public void saveSupplyerTrPos(Supplyer supplyer) throws Exception
    {
        int dbStatus = supplyer.getDbStatus();
        Long supplyid = supplyer.getSupplyid();
        if (dbStatus != EOTConstant.EOTSTATUS_DELETE.longValue())
        {
            String address = supplyer.getAddress();
            // With a null or empty address nothing happens, so existing address records are left
            // as they are.
            if (address != null && !address.equals(""))
            {
                // Address records are found through companyid, which holds the supplier id.
                String hql = "From SupplyerTrPos as  t where t.companyid=:companyid ";
                Map tranposMap = new HashMap();
                tranposMap.put("companyid", supplyid);
                List tranposList = dao.executeHqlSelect(hql, tranposMap);
                // A supplier with any address record goes through the update loop; only one with
                // none gets a new default record.
                if (tranposList != null && tranposList.size() >= 1)
                {
                    for (int k = 0; k < tranposList.size(); k++)
                    {
                        SupplyerTrPos oldSupplyerTrPos = (SupplyerTrPos) tranposList.get(k);
                        String tranposname = oldSupplyerTrPos.getTranposname();
                        String oldaddress = oldSupplyerTrPos.getAddress();
                        if (!oldaddress.equals(tranposname))
                        {
                            oldSupplyerTrPos.setTranposname(tranposname);
                            oldSupplyerTrPos.setAddress(tranposname);
                            String opcode = EOTPinyinHelper.getPinYinHeadChar(tranposname);
                            oldSupplyerTrPos.setOpcode(opcode);
                            dao.update(oldSupplyerTrPos);
                            Long tranposid = oldSupplyerTrPos.getTranposid();
                            // Each changed record is sent with type 2, the same type set on new
                            // records below.
                            sendAddressToWms(tranposid, supplyid, 2L);
                        }
                    }
                }
                else
                {
                    // A new record is the default one (defaultflag 1), active (usestatus 1), of
                    // type 2, uses the address as both name and address, and gets the pinyin
                    // initials of the address as opcode.
                    SupplyerTrPos newsupplyerTrPos = new SupplyerTrPos();
                    newsupplyerTrPos.setTranposname(address);
                    String opcode = EOTPinyinHelper.getPinYinHeadChar(address);
                    newsupplyerTrPos.setOpcode(opcode);
                    newsupplyerTrPos.setAddress(address);
                    newsupplyerTrPos.setDefaultflag(1L);
                    newsupplyerTrPos.setCompanyid(supplyid);
                    newsupplyerTrPos.setTranpostype(2L);
                    newsupplyerTrPos.setUsestatus(1L);
                    newsupplyerTrPos.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                    dao.save(newsupplyerTrPos);
                    // The id is read after save so the value sent to sendAddressToWms is the one
                    // the record was stored with.
                    Long tranposid = newsupplyerTrPos.getTranposid();
                    sendAddressToWms(tranposid, supplyid, 2L);
                }
            }
        }
    }

    /**
     * 供应商为购销，生成往来单位、经营企业数据
     * 
     * @param supplyer Supplyer
     * @throws Exception
     */
    public void afterSave(Supplyer supplyer) throws Exception
    {
        Long supplyid = supplyer.getSupplyid();
        String supplymemo = supplyer.getSupplymemo();
        // Null text fields become empty strings so the company and factory statements bind
        // non-null values; credate may stay null.
        supplymemo = supplymemo == null ? "" : supplymemo;
        String medicode = supplyer.getMedicode();
        medicode = medicode == null ? "" : medicode;

        String supplyname = supplyer.getSupplyname();
        supplyname = supplyname == null ? "" : supplyname;

        String supplyopcode = supplyer.getSupplyopcode();
        supplyopcode = supplyopcode == null ? "" : supplyopcode;

        String supplypinyin = supplyer.getSupplypinyin();
        supplypinyin = supplypinyin == null ? "" : supplypinyin;

        String corpcode = supplyer.getCorpcode();
        corpcode = corpcode == null ? "" : corpcode;
        Date credate = supplyer.getCredate();

        int dbStatus = supplyer.getDbStatus();
        System.out.println(dbStatus);

        // Company and factory are looked up by the supplier id, because the supplier shares its id
        // with those rows; both lookups happen before any change below.
        Company company = (Company) getDao().findByPK(Company.class, "companyid", supplyid);
        Factory factory = (Factory) getDao().findByPK(Factory.class, "factoryid", supplyid);

        // Statuses at or above NEW take the create-or-update path; every other status takes the
        // cleanup branch at the end.
        if (dbStatus >= EOTConstant.DBSTATUS_NEW.intValue())
        {
            if (company == null)
            {
                // A new company starts with reference count 1, selfflag 0, parent company 0 and
                // supplyerflag 1, so it is counted as referenced by this supplier alone.
                company = new Company();
                company.setCompanyid(supplyid);
                company.setCompanyname(supplyname);
                company.setInputmanid(getErpServerUser().getEmployeeId());
                company.setCompanyopcode(supplyopcode);
                company.setCompanypinyin(supplypinyin);
                company.setMemo(supplymemo);
                company.setInputMan(getErpServerUser());
                company.setCredate(credate);
                company.setMedicode(medicode);
                company.setSelfflag(0L);
                company.setReferencedcount(1L);
                company.setCorpcode(corpcode);
                company.setParentcompanyid(0L);
                company.setSupplyerflag(1L);
                dao.save(company);
            }
            else
            {
                // For an existing company the name, opcode, pinyin, memo and corpcode are copied
                // onto the company, customer and factory rows with this id; a table with no such
                // row simply has nothing updated.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("companyname", supplyname);
                params.put("companyopcode", supplyopcode);
                params.put("companypinyin", supplypinyin);
                params.put("companymemo", supplymemo);
                params.put("companyid", supplyid);
                params.put("corpcode", corpcode);

                String sql = "";
                sql = " update pub_company set supplyerflag =1,  companyname=:companyname , companyopcode=:companyopcode , companypinyin=:companypinyin , " +
                    " corpcode=:corpcode " +
                    "," +
                    " \t companymemo=:companymemo ";
                // The reference count rises only for a NEW supplier, so saving an existing
                // supplier again does not count it twice.
                if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue())
                {
                    sql += " ,referencedcount=nvl(referencedcount,0)+1 ";
                }
                sql += "where companyid =:companyid  ";
                dao.executeUpdate(sql, params);

                sql = "update pub_customer set  customname =:companyname , customopcode =:companyopcode , custompinyin=:companypinyin , corpcode=:corpcode ," +
                    "  memo=:companymemo  where customid=:companyid ";
                dao.executeUpdate(sql, params);

                sql = "update pub_factory set factoryname =:companyname , factoryopcode =:companyopcode , factorypinyin=:companypinyin , corpcode=:corpcode ," +
                    "  memo=:companymemo   where factoryid=:companyid";
                dao.executeUpdate(sql, params);

            }

            // Null flags count as 0; the license class check runs only when gspflag is 1 and
            // initflag is not 1.
            Long gspflag = supplyer.getGspflag() == null ? 0L : supplyer.getGspflag();
            Long initflag = supplyer.getInitflag() == null ? 0L : supplyer.getInitflag();

            if (gspflag.equals(1L) && !initflag.equals(1L))
            {
                // 判断往来单位是否有相关的证照,
                Supplyer changeToSupply = supplyer.changeToSupply();
                changeToSupply.setGspflag(gspflag);
                changeToSupply.setLicenseclassid(supplyer.getLicenseclassid());
                licenseClassHelper.checkSupplyerLicenseClass(changeToSupply, this.getErpServerEntry());
            }

            // 供应商有证照类型45、46时生成厂家档案
            String sqll = "SELECT *  FROM GSP_COMPANY_LICENSE MODEL WHERE COMPANYID = " + supplyid + "  AND MODEL.LICENSETYPEID IN (45, 46) "
                + "  AND EXISTS (SELECT 1 FROM GSP_LICENSE_TYPE LT WHERE NVL(LT.SUPPLYFLAG, 0) = 1" + "  AND MODEL.LICENSETYPEID = LT.LICENSETYPEID) ";
            // The supplier id is concatenated into the SQL text, so the empty EOTMap carries no
            // parameters.
            EOTMap map1 = new EOTMap();
            List liclist = dao.executeSelect(sqll, map1);
            // A factory is created only when a matching license exists and no factory had this id
            // when the method started; the insert reuses the supplier id as factoryid, then marks
            // the company with factflag 1.
            if (liclist != null && liclist.size() > 0 && factory == null)
            {
                String isql = "insert into pub_factory(factoryid,factoryname,inputmanid,factoryopcode,factorypinyin,memo,credate,usestatus) values (:supplyid,:supplyname,:inputmanid,:supplyopcode,:supplypinyin,:memo,:credate,:usestatus)";
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("supplyid", supplyid);
                params.put("supplyname", supplyname);
                params.put("inputmanid", getErpServerUser().getEmployeeId());
                params.put("supplyopcode", supplyopcode);
                params.put("supplypinyin", supplypinyin);
                params.put("memo", "供应商首营自动生成");
                params.put("credate", credate);
                params.put("usestatus", 1L);
                dao.executeUpdate(isql, params);
                company.setFactflag(1L);
                dao.update(company);
            }

        }
        else
        {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("companyid", supplyid);

            // Removes the company info and invoice info rows with companyfunction 1 for this
            // company, then lowers its reference count by one.
            String sql = "delete from pub_company_info where companyid =:companyid and companyfunction = 1";
            this.getDao().executeDelete(sql, params);

            sql = "delete from bms_sa_inv_info where companyid =:companyid and companyfunction = 1";
            this.getDao().executeDelete(sql, params);

            sql = "update pub_company set referencedcount = referencedcount -1 ,customflag = 0 where companyid =:companyid";
            this.getDao().executeUpdate(sql, params);

            // The count is read back with nvl so a null count reads as 0, and the company row is
            // deleted only at exactly 0; for example, a company counted 2 drops to 1 here and is
            // kept.
            sql = "select nvl(referencedcount,0)referencedcount from pub_company where companyid =:companyid";
            List<Map> referencedcountMapList = this.getDao().executeSelect(sql, params);
            if (referencedcountMapList != null && referencedcountMapList.size() > 0)
            {
                Map map = referencedcountMapList.get(0);
                if (map != null && map.size() > 0 && map.get("REFERENCEDCOUNT") != null)
                {
                    // The column is read under its upper-case key, the form in which the aliased
                    // column is returned.
                    String referencedcount = map.get("REFERENCEDCOUNT").toString();
                    int intreferencedcount = Integer.parseInt(referencedcount);
                    if (intreferencedcount == 0)
                    {
                        sql = "delete from pub_company where companyid =:companyid";
                        this.getDao().executeUpdate(sql, params);
                    }
                }
            }

        }
    }

    /**
     * 全部是1，指定范围是2
     */
    public static final Long SUBSCRIBE_ALL = 1L;
    /**
     * Only SUBSCRIBE_ALL is tested in getEntrySupplyerSubscribeRule; every other subscribetype,
     * this one included, is handled as a defined range of subscription details.
     */
    public static final Long SUBSCRIBE_DEFINED = 2L;

    /**
     * 确认钩子方法，返回Map对象包含了一个EOTEntity类型的对象和一个String类型信息
     */
    public Map confirm(EOTEntity entity) throws Exception
    {
        Map respMap = new HashMap();
        Supplyer supplyer = (Supplyer) entity;

        String message = "";
        String message_rule = "";
        String entrys = "";
        String sql = "";

        Long supplyid = supplyer.getSupplyid();
        // The supplier is reloaded with a row lock, so concurrent confirms of the same supplier
        // wait here, and the rest of the method works on the database copy rather than the object
        // passed in.
        supplyer = (Supplyer) this.dao.findByPKWithLock(Supplyer.class, "supplyid", supplyid);
        if (ObjectHelper.isNULL(supplyer))
        {
            throw new EOTException("没有找到供应商ID=" + supplyid + "的数据！");
        }

        // 有效期内已被其他人确认的，不允许再次确认
        String statussql = "select* from pub_entry_supplyer t where t.firstapprovedate+365>SYSDATE and t.supplyid=:supplyid and t.entryid=:entryid and t.gspusestatus !="
            + GSPConstant.GSP_GSPUSESTATUS_NOPASS;
        // A row in pub_entry_supplyer for this supplier and the current entry with a first
        // approval less than 365 days old and a GSP status other than not-passed blocks the
        // confirm.
        EOTMap eotMap = new EOTMap();
        eotMap.put("supplyid", supplyid);
        eotMap.put("entryid", this.getErpServerEntry().getEntryid());
        List statuslist = this.getDao().executeSelect(statussql, eotMap);
        if (statuslist != null && statuslist.size() > 0)
        {
            throw new EOTException("确认失败；该供应商已被其他人确认,请刷新界面！");
        }

        // Only a supplier not yet at usestatus 1 is stamped with status 1, confirmer and server
        // date; an active supplier keeps its earlier confirmation data.
        Long usestatus = supplyer.getUsestatus();
        if (usestatus == null || !usestatus.equals(1L))
        {
            supplyer.setUsestatus(1L);
            supplyer.setConfirmmanid(getErpServerUser().getEmployeeId());
            supplyer.setConfirmdate(this.dao.getServerSysDate());
            dao.update(supplyer);
        }

        Long entryid = this.getErpServerEntry().getEntryid();
        String startZsInterface = getSubSysParam(entryid, "startZsInterface");

        // When the sub-system parameter startZsInterface is 1 for the current entry, a supplier
        // without countryid cannot be confirmed.
        if (startZsInterface != null && startZsInterface.equals("1"))
        {
            Long countryid = supplyer.getCountryid();
            if (countryid == null)
            {
                throw new EOTException("提示, 启用追溯接口，省市县必填");
            }
        }

        // Reads every active rule with datatype 2 across all entries; the entry filter is applied
        // in the loop below.
        String hql = " from " + EntrySubscribeRule.class.getName() + " as o where o.datatype=2 and nvl(o.usestatus,0)=1";

        List<EntrySubscribeRule> entrySubscribeRules = dao.executeHqlSelect(hql);
        if (ObjectHelper.isNULL(entrySubscribeRules))
        {
            message = "供应商:没有设置订阅信息;";
            logger.error("供应商:没有设置订阅信息!");
        }
        else
        {
            for (EntrySubscribeRule entrySubscribeRule : entrySubscribeRules)
            {
                // entryid is reused for each rule's entry, so after this loop it no longer holds
                // the current entry; later code reads the current entry again.
                entryid = entrySubscribeRule.getEntryid();
                String rule = getEntrySupplyerSubscribeRule(entrySubscribeRule, "1");
                if (rule == null || rule.trim().length() == 0)
                {
                    continue;
                }

                // Rules of other entries are skipped after their SQL has been built, so at most
                // the current entry gets an entry-supplier row.
                if (!entryid.equals(this.getErpServerEntry().getEntryid()))
                {
                    continue;
                }

                insertEntrySupplyerData(entryid, supplyid, rule);
            }

        }

        Long gspflag = supplyer.getGspflag() == null ? 0L : supplyer.getGspflag();
        Long initflag = supplyer.getInitflag() == null ? 0L : supplyer.getInitflag();

        List companyFirstOpList = new ArrayList();
        // Only a supplier with gspflag 1 and initflag other than 1 gets a first-operation record,
        // and companyFirstOpList then holds that single record; an empty list skips the workflow
        // step below.
        if (gspflag.equals(1L) && !initflag.equals(1L))
        {
            Long thisentryid = this.getErpServerEntry().getEntryid();
            licenseClassHelper.checkCompanyLicense(supplyid, thisentryid, "供应商");

            Entry thisentry = this.getErpServerEntry();

            // Passing false saves the first operation with initflag 0.
            SupplyerFirstOp supplyerFirstOp = insertGspSuplyerFirstOperation(thisentry, supplyer, false);
            companyFirstOpList.add(supplyerFirstOp);

            // 证照类型为空表示自定义证照
            hql = "from CompanyLicenseDtl as license where license.companyid=:companyid  and license.entryid=:entryid and nvl(license.comefrom,0) in (:comefrom) "
                + "and (exists (select licensetypeid from LicenseType as lt where nvl(lt.supplyflag,0)=1 and license.licensetypeid=lt.licensetypeid)"
                + " or license.licensetypeid is null) ";

            // Selects licenses of this company in the current entry whose comefrom, with null read
            // as 0, is COMPANY or SUPPLY, and whose type is a supplier type or is absent.
            Map params = new HashMap();
            params.put("companyid", supplyid);
            params.put("entryid", thisentry.getEntryid());

            List list = new ArrayList();
            list.add(PubConstant.licenseComefrom.COMPANY);
            list.add(PubConstant.licenseComefrom.SUPPLY);
            params.put("comefrom", list);

            List<CompanyLicenseDtl> companyLicenseDtlList = getDao().executeHqlSelect(hql, params);
            List<SupplyerFirstOpDtl> supplyerFirstOpDtlList = new ArrayList<SupplyerFirstOpDtl>();
            if (companyLicenseDtlList != null && companyLicenseDtlList.size() > 0)
            {
                // 生成供应商首营证照明细
                for (CompanyLicenseDtl companyLicenseDtl : companyLicenseDtlList)
                {
                    // Each matching license becomes a first-operation detail tied to the operation
                    // id saved just above.
                    SupplyerFirstOpDtl supplyerFirstOpDtl = new SupplyerFirstOpDtl();
                    supplyerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
                    supplyerFirstOpDtl.setOperationid(supplyerFirstOp.getOperationid());
                    supplyerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                    supplyerFirstOpDtl.setUsestatus(1L);

                    getDao().save(supplyerFirstOpDtl);
                }
            }
        }

        String appmessage = "";
        if (companyFirstOpList != null && companyFirstOpList.size() > 0)
        {
            // The workflow name and its parameters come from getFinalRoleOpParams for the login
            // user's sub-system and the supplyerFirstOp key; if either is missing, confirm stops
            // with an exception and the transaction fails.
            List list = getFinalRoleOpParams(getUser().getEmployeeId() + "", getUser().getSubsystemid() + "", "supplyerFirstOp", "wf_name");
            if (list == null || list.size() <= 0)
            {
                throw new EOTException("当前登录人员没有配置首营审批流");
            }
            EOTMap map = (EOTMap) list.get(0);
            String wf_name = map.getString("value");

            Map propertyMap = new HashMap();
            propertyMap.put("wf_view", "supplyerFirstOpView");
            propertyMap.put("wf_appview", "supplyerFirstOpView");
            propertyMap.put("wf_modifyview", "supplyerView");

            list = getFinalRoleOpParams(getUser().getEmployeeId() + "", getUser().getSubsystemid() + "", "supplyerFirstOp", "wf_params");
            if (list == null || list.size() <= 0)
            {
                throw new EOTException("当前登录人员没有配置首营审批流");
            }
            map = (EOTMap) list.get(0);
            String wf_params = map.getString("value");

            if (!ObjectHelper.isNULL(wf_params))
            {
                // Only the parameter value 录入人ID adds the current user's employee id under that
                // same key.
                if (wf_params.equals("录入人ID"))
                {
                    propertyMap.put("录入人ID", getErpServerUser().getEmployeeId());
                }
            }

            EntityProperty property = new EntityProperty(SupplyerFirstOp.class, "operationid", wf_name);
            for (int i = 0; i < companyFirstOpList.size(); i++)
            {
                SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp) companyFirstOpList.get(i);

                boolean startWorkflow = startWorkflow(supplyerFirstOp, property, propertyMap);
                if (startWorkflow)
                {
                    throw new EOTException("自动送审失败");
                }
                // The supplier keeps the workflow's process instance id and is marked executing,
                // which links it to the first-operation approval.
                supplyer.setProcessInstanceId(supplyerFirstOp.getProcessInstanceId());
                supplyer.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
                supplyer.setInputmanid(this.getErpServerUser().getEmployeeId());
                getDao().update(supplyer);
            }
            appmessage = "自动送审成功!";
        }

        respMap.put("supplyer", supplyer);
        // The reply joins the workflow note with the missing-rule note; message_rule is never
        // filled in this method.
        respMap.put("message", "+OK:确认成功!" + appmessage + message + message_rule);
        return respMap;
    }

    /**
     * 自动生成，生成首营企业档案
     * 
     * @param entry Entry
     * @param supplyerInfo Supplyer
     * @param isInit boolean
     * @return SupplyerFirstOp
     * @throws Exception
     */
    private SupplyerFirstOp insertGspSuplyerFirstOperation(Entry entry, Supplyer supplyerInfo, boolean isInit) throws Exception
    {
        Long entryid = entry.getEntryid();
        Long supplyid = supplyerInfo.getSupplyid();

        // Any earlier first-operation row for this entry and supplier whose wf_status is not 5
        // blocks a new one, so a supplier is submitted again only after all earlier operations
        // reached status 5.
        String hql = " from " + SupplyerFirstOp.class.getName() + " as o where o.entryid=:entryid and o.supplyid=:supplyid"
            + " and o.wf_status<>:wf_status ";
        Map params = new HashMap();
        params.put("entryid", entryid);
        params.put("supplyid", supplyid);
        params.put("wf_status", 5L);
        List<Goods> goodsList = dao.executeHqlSelect(hql, params);
        if (!ObjectHelper.isNULL(goodsList))
        {
            throw new RuntimeException("供应商(" + supplyid + ")在核算账套(" + entryid + ")已进行首营！");
        }

        SupplyerFirstOp supplyerFirstOp = new SupplyerFirstOp();
        supplyerFirstOp.setEntryid(entryid);
        supplyerFirstOp.setSupplyid(supplyid);
        supplyerFirstOp.setSupplyname(supplyerInfo.getSupplyname());
        supplyerFirstOp.setSupplygoods(supplyerInfo.getSupplyno());
        supplyerFirstOp.setTaxnumber(supplyerInfo.getTaxnumber());
        supplyerFirstOp.setLegalperson(supplyerInfo.getLegalperson());
        supplyerFirstOp.setZone(supplyerInfo.getZone());
        supplyerFirstOp.setRegistadd(supplyerInfo.getRegistadd());
        supplyerFirstOp.setAddress(supplyerInfo.getAddress());
        supplyerFirstOp.setInputmanid(getErpServerUser().getEmployeeId());
        supplyerFirstOp.setCredate(this.dao.getServerSysDate());
        // Both quality review statuses start at 0, and initflag follows isInit, giving 1 for true
        // and 0 for false.
        supplyerFirstOp.setQualitycontrolstatus(0L);
        supplyerFirstOp.setQualitymanagerstatus(0L);
        supplyerFirstOp.setInitflag(isInit ? 1L : 0L);
        supplyerFirstOp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);

        // 采购人员、质量人员
        supplyerFirstOp.setComperson(supplyerInfo.getComperson());
        supplyerFirstOp.setQuaperson(supplyerInfo.getQuaperson());

        // Saved here so the caller can read the generated operation id for its detail rows.
        this.dao.save(supplyerFirstOp);
        return supplyerFirstOp;
    }

    /**
     * 核算账套订阅供应商数据
     * 
     * @param entryid Long
     * @param supplyid Long
     * @param rule String
     * @throws Exception
     */
    private void insertEntrySupplyerData(Long entryid, Long supplyid, String rule) throws Exception
    {
        // The rule SQL is wrapped as a subquery and filtered to this supplier, so a row is created
        // only when the rule selects it; the first returned row supplies gspflag, initflag and
        // dtlid, with nvl turning null flags into 0.
        String sql = "select supplyid,nvl(gspflag,0) as gspflag,nvl(INITFLAG,0) as initflag,dtlid from (" + rule + ") where supplyid = " + supplyid;
        List<Map> tmpList = this.dao.executeSelect(sql);
        if (ObjectHelper.isNULL(tmpList))
        {
            logger.error("供应商ID=" + supplyid + "核算账套ID=" + entryid + "没有设置订阅规则，不能生成!");
            return;
        }

        Long gspflag = null;
        if (!ObjectHelper.isNULL(getMapValue(tmpList.get(0), "gspflag")))
        {
            // Values are converted through their string form, whatever numeric type the query
            // returns.
            gspflag = Long.valueOf(getMapValue(tmpList.get(0), "gspflag") + "");
        }

        Long initflag = null;
        if (!ObjectHelper.isNULL(getMapValue(tmpList.get(0), "initflag")))
        {
            initflag = Long.valueOf(getMapValue(tmpList.get(0), "initflag") + "");
        }

        Long dtlid = null;
        if (!ObjectHelper.isNULL(getMapValue(tmpList.get(0), "dtlid")))
        {
            dtlid = Long.valueOf(getMapValue(tmpList.get(0), "dtlid") + "");
        }

        // An existing entry and supplier pair is only logged and left unchanged, so confirming
        // again does not add a second row.
        String hql = " from " + EntrySupplyer.class.getName() + " as o where o.entryid=:entryid and o.supplyid=:supplyid";

        Map params = new HashMap();
        params.put("entryid", entryid);
        params.put("supplyid", supplyid);

        List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql, params);
        if (!ObjectHelper.isNULL(entrySupplyerList))
        {
            logger.error("供应商ID=" + supplyid + "在核算账套ID=" + entryid + "的核算账套供应商已存在！");
            return;
        }

        EntrySupplyer entrySupplyer = new EntrySupplyer();
        entrySupplyer.setEntryid(entryid);
        entrySupplyer.setSupplyid(supplyid);
        entrySupplyer.setComefrom(2L);
        // A GSP-flagged supplier starts with gspusestatus 0 and any other with 1; for example,
        // gspflag 1 gives 0 and gspflag 0 gives 1.
        entrySupplyer.setGspusestatus(gspflag.equals(1L) ? 0L : 1L);
        entrySupplyer.setInitflag(initflag);
        // dtlid comes from the rule's dtlid column, linking the row to the subscription detail
        // that selected the supplier.
        entrySupplyer.setSubscribesetdtlid(dtlid);
        entrySupplyer.setSuuesstatus(1L);
        entrySupplyer.setEotstatus(EOTConstant.EOTSTATUS_SAVED);

        this.dao.save(entrySupplyer);
    }

    /**
     * 生成核算账套供应商订阅规则
     * 
     * @param entrySubscribeRule EntrySubscribeRule
     * @param flag String
     * @return String
     * @throws Exception
     */
    private String getEntrySupplyerSubscribeRule(EntrySubscribeRule entrySubscribeRule, String flag) throws Exception
    {
        String sql = "";
        Long entryid = entrySubscribeRule.getEntryid();
        Long subscribesetid = entrySubscribeRule.getSubscribesetid();
        Long subscribetype = entrySubscribeRule.getSubscribetype();

        // For subscribe-all, flag 1 selects suppliers not yet in pub_entry_supplyer for this
        // entry, and flag 2 selects suppliers with no matching first-operation row in it; any
        // other flag returns an empty rule.
        if (subscribetype.equals(SUBSCRIBE_ALL))
        {
            if (flag.equals("1"))
                sql = "select a.supplyid,a.gspflag,a.initflag,'' dtlid from pub_supplyer a  where not exists (select b.supplyid from pub_entry_supplyer b "
                    + "                    where b.supplyid = a.supplyid and b.entryid = " + entryid + ")";
            else if (flag.equals("2"))
                sql = "select a.supplyid from pub_supplyer a  where not exists (select b.supplyid from gsp_supplyer_first_operation b " +
                    "                    where b.supplyid = a.supplyid and b.entryid = " + entryid + "  and (" +
                    " (nvl(b.qualitycontrolstatus,0) = 0 and nvl(b.qualitymanagerstatus,0) = 0) or" +
                    " (nvl(b.qualitycontrolstatus,1) = 0 and nvl(b.qualitymanagerstatus,0) = 0) " +
                    "))";

        }
        else
        {
            // For a defined range, each detail's subsql becomes the where clause of a select on
            // pub_supplyer tagged with its detail id, and the pieces are joined into one query.
            sql = "select t.subsql,t.subscribesetdtlid from pub_entry_subscribe_set_dtl t where t.subscribesetid = " +
                subscribesetid;
            List<Map> tmpList = this.dao.executeSelect(sql);
            if (ObjectHelper.isNULL(tmpList))
            {
                return "";
            }
            StringBuffer sb = new StringBuffer("");

            for (int i = 0; i < tmpList.size(); i++)
            {
                String subsql = getMapValue(tmpList.get(i), "subsql") + "";
                String subscribesetdtlid = getMapValue(tmpList.get(i), "subscribesetdtlid") + "";
                if (subsql == null || subsql.trim().length() == 0)
                {
                    continue;
                }
                if (flag.equals("1"))
                    sb.append(" select supplyid,gspflag,initflag," + subscribesetdtlid + " dtlid from pub_supplyer where ");
                else if (flag.equals("2"))
                    sb.append(" select supplyid from pub_supplyer where ");
                sb.append(subsql);

                // union all goes between consecutive details; for example, details d1 and d2 give
                // select supplyid,gspflag,initflag,d1 dtlid from pub_supplyer where s1 union all
                // select supplyid,gspflag,initflag,d2 dtlid from pub_supplyer where s2.
                if (i < tmpList.size() - 1)
                {
                    sb.append(" union all ");
                }
            }

            // A set with no usable subsql yields an empty rule, which confirm skips.
            if (sb == null || sb.toString().trim().length() == 0)
            {
                return "";
            }
            sql = sb.toString();
        }
        return sql;
    }

    /**
     * 测试接口
     * 
     * @param supplyid Long
     */
    public void confirmTest(Long supplyid) throws Exception
    {
        // Loads the supplier by id and runs confirm only if it is found; the result map of confirm
        // is not used.
        Supplyer supplyer = (Supplyer) this.dao.findByPK(Supplyer.class, "supplyid", supplyid);
        if (!ObjectHelper.isNULL(supplyer))
        {
            this.confirm(supplyer);
        }
    }

    public void updateCustomClassInfo(Long supplyid, Long classtypeid, SupplyClass supplyClass)
    {
    }

    /**
     * 修改供应商的类型单
     * 
     * @param supplyid Long
     * @param classtypeid Long
     * @param supplyClass SupplyClass
     */
    public void updateSupplyClassInfo(Long supplyid, Long classtypeid, SupplyClass supplyClass) throws Exception
    {
        Supplyer supplyer = (Supplyer) getDao().findByPK(Supplyer.class, "supplyid", supplyid);

        // 删除类别关系
        String sql = "delete pub_supply_class_dtl t where t.classtypeid=:classtypeid  and t.supplyid=:supplyid";

        // All class details of this class type for the supplier are deleted first, so afterwards
        // the supplier holds a single detail of that type.
        Map params = new HashMap();
        params.put("classtypeid", classtypeid);
        params.put("supplyid", supplyid);
        getDao().executeDelete(sql, params);

        // 新建
        SupplyClassDtl supplyClassDtl = new SupplyClassDtl();
        supplyClassDtl.setSupplyid(supplyid);
        supplyClassDtl.setClasstypeid(classtypeid);
        // The new detail carries only the supplier id and class type.
        getDao().save(supplyClassDtl);

    }

    @Override
    protected void setWfStatusToExecuting(EOTEntity targetEntity)
    {
        // After the parent handling, both the entity and the SupplyerFirstOp that shares its
        // processInstanceId are set to executing; the first operation is loaded with a lock before
        // it is updated.
        super.setWfStatusToExecuting(targetEntity);
        targetEntity.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
        String processInstanceId = targetEntity.getProcessInstanceId();
        SupplyerFirstOp supplyFirstOp = (SupplyerFirstOp) getDao().findByPKWithLock(SupplyerFirstOp.class, "processInstanceId", processInstanceId);
        supplyFirstOp.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
        getDao().update(supplyFirstOp);
    }

    public void syncToWms(Supplyer supplyer) throws Exception
    {
        // Sends the company record for this supplier with type 2, the same type code used for
        // supplier addresses.
        this.sendCompanyToWms(supplyer.getSupplyid(), 2L);
    }

    public void addsupplyclass(Long supplyid) throws Exception
    {
        // Builds the same default class detail that afterSaveEntity adds for new suppliers: class
        // type 1 with the current entry id as class id.
        SupplyClassDtl newsupplyClassDtl = new SupplyClassDtl();
        newsupplyClassDtl.setSupplyid(supplyid);
        newsupplyClassDtl.setClasstypeid(1L);
        newsupplyClassDtl.setClassid(getErpServerEntry().getEntryid());
        getDao().save(newsupplyClassDtl);
    }

}
