/*
 * Transactional service for entries, backed by the "entryDao" DAO. After an Entry is saved, it
 * adds any missing subscription rules, one per data type listed in the PUB_ENTRY_DATATYPE
 * dictionary. init runs the configured setup steps once per entry. Rows in EOT_APPROVE_TERM whose
 * subsystemid equals the entry id mark an entry as already initialized. initSql runs each row
 * configured in eot_init_sql for a type, either as a parameterized statement or as a stored
 * procedure call.
 */
package com.meldavan.scm.pub.base.entry.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entryService")
@Transactional
public class EntryService extends PubService {
    private Logger logger = Logger.getLogger(EntryService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("entryDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        // Only Entry instances get after-save work; errors are logged and rethrown to the caller.
        try {
            if (entity instanceof Entry) {
                this.afterSave(entity);
            }
        } catch (Exception e) {
            logger.error(e);
            throw e;
        }
    }

    private void afterSave(EOTEntity savedEntity) throws Exception {
        try {
            Entry entry = (Entry) savedEntity;
            Long entryid = entry.getEntryid();
            // Entities without an id and entities marked for deletion need no rules.
            if (ObjectHelper.isNULL(entryid)) {
                return;
            }
            if (savedEntity.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
                return;
            }
            List<SysDdlAll> sysDdlAlls = this.dao.findByProperty(SysDdlAll.class, "keyword", "PUB_ENTRY_DATATYPE");
            // With no configured data types, no rules are created.
            if (ObjectHelper.isNULL(sysDdlAlls)) {
                return;
            }
            String hql = " from " + EntrySubscribeRule.class.getName() + " as o" + " where o.entryid=:entryid"
                    + " and o.datatype=:datatype";
            Map params = null;
            for (SysDdlAll sysDdlAll : sysDdlAlls) {
                // For example, a dictionary row whose ddlid is 3 yields data type 3L.
                Long datatype = new Long(sysDdlAll.getDdlid());
                params = new HashMap();
                params.put("entryid", entryid);
                params.put("datatype", datatype);
                List<EntrySubscribeRule> entrySubscribeRules = this.dao.executeHqlSelect(hql, params);
                // An existing rule for this entry and data type is left as is, so repeated saves
                // never duplicate rules. With two data types where one already has a rule, exactly
                // one rule is inserted.
                if (!ObjectHelper.isNULL(entrySubscribeRules)) {
                    continue;
                }
                EntrySubscribeRule entrySubscribeRule = new EntrySubscribeRule();
                entrySubscribeRule.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                entrySubscribeRule.setEntryid(entry.getEntryid());
                entrySubscribeRule.setDatatype(datatype);
                // New rules start with subscribetype 1 and usestatus 1, the current server user as
                // creator, and the database server's date.
                entrySubscribeRule.setSubscribetype(1L);
                entrySubscribeRule.setUsestatus(1L);
                entrySubscribeRule.setInputmanid(this.getErpServerUser().getEmployeeId());
                entrySubscribeRule.setCredate(dao.getServerSysDate());
                this.dao.save(entrySubscribeRule);
            }
        } catch (Exception e) {
            logger.error(e);
            throw e;
        }
    }

    /**
     * Throws "already initialized" when any approval-term row exists for this id. Otherwise it
     * runs the "entryid" setup steps. A null id makes the lookup compare with "null", which
     * matches nothing, so initSql then raises its "required" EOTException, which passes through
     * unchanged. Any error other than an EOTException is replaced by a generic failure message.
     */
    public Entry init(Entry entry) throws Exception {
        try{
            // The id is a Long, so the concatenated text is only digits or "null".
            String sql = "select * from EOT_APPROVE_TERM where subsystemid = " + entry.getEntryid();
            List<Map> executeSelect = this.getDao().executeSelect(sql);
            if (executeSelect == null || executeSelect.size() == 0) {
                this.initSql("entryid", entry.getEntryid());
            }else{
                throw new EOTException("已经初始化过");
            }
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("初始化失败");
            }
        }
        return entry;
    }

    /**
     * Both arguments are required. Rows are processed in the order the query returns them, and a
     * row whose sqltype is neither "sql" nor "procedures" is skipped.
     */
    public void initSql(String type, Long subsystemid) throws Exception {
        if (ObjectHelper.isNULL(type) || ObjectHelper.isNULL(subsystemid)) {
            throw new EOTException("初始化类型和id必填");
        }
        // 转义单引号，防止拼接的类型值破坏语句
        String sql = "select * from eot_init_sql where type='" + type.replace("'", "''") + "'";
        List<Map> executeSelect = this.getDao().executeSelect(sql);
        Map params = new HashMap();
        params.put("subsystemid", subsystemid);
        for (Map map : executeSelect) {
            // Each row returned by executeSelect is cast to EOTMap to read values by column name.
            EOTMap eotmap = (EOTMap) map;
            String sqltype = eotmap.getString("sqltype");
            if ("sql".equals(sqltype)) {
                String insertSql = eotmap.getString("value");
                // The stored statement is run with the named parameter subsystemid bound to the
                // given id.
                this.getDao().executeUpdate(insertSql, params);
            } else if ("procedures".equals(sqltype)) {
                String proSqlname = eotmap.getString("value");
                // The id is inlined, so procedure value P with id 42 becomes "{call P(42)}".
                String procedureSql = "{call " + proSqlname + "(" + subsystemid + ")" + "}";
                this.getDao().executeUpdate(procedureSql);
            }
        }
    }
}
