/*
 * Keeps each factory record in step with a company record that shares its id. For a new factory,
 * beforeSaveEOTEntity looks for a company with the same name and, if one exists, inserts the
 * factory row under that company's id. afterSaveEntity then calls saveCompany, which creates or
 * updates the matching pub_company row and copies the name fields to supplier and customer rows
 * with that id. On delete, saveCompany lowers the company's reference count and removes the
 * company when the count reaches zero. newFactory follows the same create path outside the save
 * cycle, and both paths end by calling sendCompanyToWms with 3.
 */
package com.meldavan.scm.pub.base.factory.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.factory.dao.FactoryDao;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("factoryService")
@Transactional
public class FactoryService extends PubService {
    /**
     * Injected as the bean named factoryDao; changeUsestatus casts it to FactoryDao, so the
     * injected bean must be of that type.
     */
    private EOTDao dao;

    /**
     * @return the factoryDao
     */
    public EOTDao getDao() {
        return this.dao;
    }

    /**
     * @param dao
     *            the factoryDao to set
     */
    @Autowired
    @Qualifier("factoryDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Acts on new Factory entities only. If a company has exactly this name, the factory takes
     * that company's id and its row is inserted by SQL. The company is flagged as a factory and
     * its reference count is raised. The entity is then marked modified because its row already
     * exists.
     */
    public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
        if (entity instanceof Factory) {
            int dbStatus = entity.getDbStatus();
            if (dbStatus == EOTConstant.DBSTATUS_NEW) {
                Factory factoryDef = (Factory) entity;
                String factoryname = factoryDef.getFactoryname();
                // Matches the name exactly and untrimmed, unlike the trimmed comparison in
                // FactoryForm.checkCompanyName.
                String sql = "select c.companyid companyid from  pub_company c where c.companyname=:companyname";
                Map params = new HashMap();
                params.put("companyname", factoryname);
                // Only the first returned row is used, so if several companies share the name, the
                // chosen id depends on the database's row order.
                List list = this.dao.executeSelect(sql, params);
                Long companyid = null;
                if ((list != null) && (list.size() > 0)) {
                    Map companyMap = (Map) list.get(0);
                    // The code reads the upper-case key COMPANYID and expects the number as a
                    // BigDecimal, then converts it to Long.
                    BigDecimal ids = (BigDecimal) companyMap.get("COMPANYID");
                    companyid = Long.valueOf(ids.longValue());
                    factoryDef.setFactoryid(companyid);
                }
                // If no company matched, companyid stays null and the entity reaches the
                // superclass still marked new.
                if (companyid != null) {
                    sql = "insert into pub_factory(factoryid,factoryname) values(:companyid,:companyname)";
                    params = new HashMap();
                    params.put("companyid", companyid);
                    params.put("companyname", factoryname);
                    getDao().executeUpdate(sql, params);
                    sql = " update pub_company set factflag =1,  companyname=:companyname , referencedcount=nvl(referencedcount,0)+1"
                            + "where companyid =:companyid  ";

                    this.dao.executeUpdate(sql, params);
                    getDao().flush();
                    // The pub_factory row was inserted above, so the entity is handed on as an
                    // existing record instead of a new one.
                    entity.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
                }
            }
        }
        return super.beforeSaveEOTEntity(entity);
    }

    /**
     * Runs after the framework has saved a Factory. saveCompany syncs the company side first. A
     * factory that was not deleted is then looked up by id and sent on with sendCompanyToWms. For
     * a deleted factory, factflag is cleared on its company if that company still exists.
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        if (entity instanceof Factory) {
            saveCompany((Factory) entity);

            int dbStatus = entity.getDbStatus();
            if (dbStatus != EOTConstant.DBSTATUS_DELETE) {
                Long factoryid = ((Factory) entity).getFactoryid();
                this.getDao().findByPK(Factory.class, "factoryid", factoryid);
                sendCompanyToWms(factoryid, 3L);
            } else {
                // A null id becomes 0, so findByPK receives 0 instead of null.
                Long factoryid = ((Factory) entity).getFactoryid() == null ? 0L : ((Factory) entity).getFactoryid();
                Company company = (Company) this.dao.findByPK(Company.class, "companyid", factoryid);
                if ((company != null) && (!company.equals(""))) {
                    // With factflag at 0, the company matches the nvl(factflag,0)=0 filter in
                    // FactoryTableForm's genByCompany picker and can be chosen again.
                    company.setFactflag(0L);
                    this.dao.update(company);
                }
            }
        }
        super.afterSaveEntity(entity);
    }

    /**
     * Mirrors a factory onto pub_company according to its dbStatus. At DBSTATUS_NEW or above, the
     * factory is updated first. Then either a new Company is saved with the same id, or the
     * existing company and any supplier or customer rows with that id get the factory's name,
     * codes, pinyin, corpcode and memo. Any lower status takes the removal branch.
     */
    public void saveCompany(Factory factory) throws Exception {
        Long factoryid = factory.getFactoryid();
        String factoryname = factory.getFactoryname();
        // Null text fields become empty strings, so neither the new Company nor the SQL parameters
        // below receive null for name, opcode, corpcode, pinyin or memo.
        factoryname = factoryname == null ? "" : factoryname;
        String factoryopcode = factory.getFactoryopcode();
        factoryopcode = factoryopcode == null ? "" : factoryopcode;
        String factorypinyin = factory.getFactorypinyin();
        String corpcode = factory.getCorpcode();
        corpcode = corpcode == null ? "" : corpcode;
        factorypinyin = factorypinyin == null ? "" : factorypinyin;
        int dbStatus = factory.getDbStatus();
        Long usestatus = factory.getUsestatus();
        // The default usestatus of 1 is set on the factory only; it is not copied to the company.
        if (usestatus == null) {
            factory.setUsestatus(Long.valueOf(1L));
        }
        String memo = factory.getMemo();
        memo = memo == null ? "" : memo;
        Long inputmanid = factory.getInputmanid();
        if (inputmanid == null) {
            // A missing creator and creation date are filled from the logged-in ERP user and the
            // database clock. They are written back to the factory so the update below stores
            // them.
            inputmanid = getErpServerUser().getEmployeeId();
            factory.setInputmanid(inputmanid);
        }
        Date credate = factory.getCredate();
        if (credate == null) {
            credate = this.dao.getServerSysDate();
            factory.setCredate(credate);
        }
        // The lookup happens before the update so the branch below knows whether a company row
        // already exists.
        Company company = (Company) getDao().findByPK(Company.class, "companyid", factoryid);
        if (dbStatus >= EOTConstant.DBSTATUS_NEW) {
            this.dao.update(factory);
            if (company == null) {
                company = new Company();
                company.setCompanyid(factoryid);
                company.setCompanyname(factoryname);
                company.setCompanyopcode(factoryopcode);
                company.setCompanypinyin(factorypinyin);
                company.setMemo(memo);
                company.setInputmanid(inputmanid);
                company.setCredate(credate);
                company.setSelfflag(Long.valueOf(0L));
                company.setCorpcode(corpcode);
                company.setFactflag(Long.valueOf(1L));
                // A newly created company starts with a count of 1, which the removal branch
                // decrements.
                company.setReferencedcount(Long.valueOf(1L));
                company.setParentcompanyid(Long.valueOf(0L));
                this.dao.save(company);
            } else {
                Map<String, Object> params = new HashMap();
                params.put("companyname", factoryname);
                params.put("companyopcode", factoryopcode);
                params.put("companypinyin", factorypinyin);
                params.put("companymemo", memo);
                params.put("corpcode", corpcode);
                params.put("companyid", factoryid);
                String sql = " update pub_company set factflag =1,  companyname=:companyname , companyopcode=:companyopcode , companypinyin=:companypinyin , "
                        + " corpcode=:corpcode , \tcompanymemo=:companymemo ";
                // Only a brand-new factory adds a reference to an existing company, so a count of
                // 1 becomes 2. Modifying a factory leaves the count unchanged.
                if (dbStatus == EOTConstant.DBSTATUS_NEW) {
                    sql = sql + " ,referencedcount=nvl(referencedcount,0)+1 ";
                }
                sql = sql + "where companyid =:companyid  ";

                getDao().executeUpdate(sql, params);

                // All three updates share one params map, so supplier and customer rows with this
                // id receive the same name, code, pinyin, corpcode and memo values as the company.
                sql = "update pub_supplyer set  supplyname =:companyname , supplyopcode =:companyopcode, supplypinyin=:companypinyin, corpcode=:corpcode ,  supplymemo=:companymemo  where supplyid=:companyid ";
                getDao().executeUpdate(sql, params);

                sql = "update pub_customer set  customname =:companyname , corpcode=:corpcode ,  customopcode =:companyopcode , custompinyin=:companypinyin , memo=:companymemo  where customid=:companyid ";
                this.dao.executeUpdate(sql, params);
            }
        } else {
            String sql = "";
            Map<String, Object> params = new HashMap();
            params.put("companyid", factoryid);
            {
                // Removes only the company_info rows whose companyfunction is 3, the same code
                // that is passed to sendCompanyToWms.
                sql = "delete from pub_company_info where companyid =:companyid and companyfunction = 3";
                getDao().executeDelete(sql, params);
            }

            // In SQL, a null referencedcount minus 1 stays null, and the nvl in the next select
            // reads that as 0.
            sql = "update pub_company set referencedcount = referencedcount -1 ,customflag = 0 where companyid =:companyid";
            getDao().executeUpdate(sql, params);

            sql = "select nvl(referencedcount,0)referencedcount from pub_company where companyid =:companyid";
            List<Map> referencedcountMapList = getDao().executeSelect(sql, params);
            if ((referencedcountMapList != null) && (referencedcountMapList.size() > 0)) {
                Map map = referencedcountMapList.get(0);
                if ((map != null) && (map.size() > 0)) {
                    if (map.get("REFERENCEDCOUNT") != null) {
                        String referencedcount = map.get("REFERENCEDCOUNT").toString();
                        // The count is parsed from the column's string form. Example: a count of 1
                        // before the decrement reads as 0 here and the company row is deleted,
                        // while a count of 2 leaves it in place.
                        int intreferencedcount = Integer.parseInt(referencedcount);
                        if (intreferencedcount == 0) {
                            sql = "delete from pub_company where companyid =:companyid";
                            getDao().executeUpdate(sql, params);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the factory with a row lock through FactoryDao and sets the status on that copy. The
     * argument is used only for its class and id.
     */
    public void changeUsestatus(Factory factory, Long tousestatus) {
        factory = (Factory) ((FactoryDao) this.dao).findByPKWithLock(factory.getClass(), "factoryid", factory.getFactoryid());
        factory.setUsestatus(tousestatus);
        this.dao.update(factory);
    }

    /**
     * Creates a factory outside the normal save cycle; a null argument does nothing. If a company
     * has this name, the factory row is inserted by SQL under the company's id with status 1, the
     * server date and the current employee, then reloaded with a lock and passed to saveCompany.
     * Otherwise the entity gets the same defaults and is saved directly. Both paths end with
     * sendCompanyToWms for the resulting id.
     */
    public void newFactory(Factory factory) throws Exception {
        if (factory != null) {
            String factoryname = factory.getFactoryname();
            // 提取公司的id 判断是否存在
            String sql = "select c.companyid companyid from  pub_company c where c.companyname=:companyname";
            Map params = new HashMap();
            params.put("companyname", factoryname);
            List list = this.dao.executeSelect(sql, params);
            if ((list != null) && (list.size() > 0)) {
                Map companyMap = (Map) list.get(0);
                BigDecimal ids = (BigDecimal) companyMap.get("COMPANYID");
                Long companyid = Long.valueOf(ids.longValue());

                sql = "insert into  pub_factory" + " (factoryid,  factoryopcode,  factoryno,  factorypinyin,  factoryname,  corpcode,  usestatus,  memo,  credate,  inputmanid,  taxnumber,  zone,  legalperson) "
                        + "  values(  :factoryid,  :factoryopcode,  :factoryno,  :factorypinyin,  :factoryname,  :corpcode,  :usestatus,  :memo,  :credate,  :inputmanid,  :taxnumber,  :zone,  :legalperson)";
                Map facMap = new HashMap();
                facMap.put("factoryid", companyid);
                facMap.put("factoryopcode", factory.getFactoryopcode());
                facMap.put("factoryno", factory.getFactoryno());
                facMap.put("factorypinyin", factory.getFactorypinyin());
                facMap.put("factoryname", factory.getFactoryname());
                facMap.put("corpcode", factory.getCorpcode());
                facMap.put("usestatus", Long.valueOf(1L));
                facMap.put("memo", factory.getMemo());
                facMap.put("credate", getServerDate());
                facMap.put("inputmanid", getErpServerUser().getEmployeeId());
                facMap.put("taxnumber", factory.getTaxnumber());
                facMap.put("zone", factory.getZone());
                facMap.put("legalperson", factory.getLegalperson());
                this.dao.executeUpdate(sql, facMap);
                // saveCompany receives the reloaded row, and that row's dbStatus decides which
                // saveCompany branch runs.
                Factory newfactory = (Factory) this.dao.findByPKWithLock(Factory.class, "factoryid", companyid);
                saveCompany(newfactory);
                sendCompanyToWms(companyid, 3l);
            } else {
                factory.setInputmanid(getErpServerUser().getEmployeeId());
                factory.setUsestatus(Long.valueOf(1L));
                factory.setCredate(getServerDate());
                this.getDao().save(factory);
                saveCompany(factory);
                sendCompanyToWms(factory.getFactoryid(), 3L);
            }
        }
    }

    private Logger logger = LoggerFactory.getLogger(FactoryService.class);
}
