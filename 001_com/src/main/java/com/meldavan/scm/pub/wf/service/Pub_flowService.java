/*
 * Provides the EOTService bean named pub_flowService, whose one piece of real logic is
 * isSuConNeedApprove, a check of whether a supplier contract needs approval. It reads the
 * contract's detail rows through the pub_flowDao DAO. The other EOTService methods return fixed
 * values (null, false or an empty string) or do nothing. Because the class is marked
 * @Transactional, every public method, including the approval check, runs inside a Spring-managed
 * transaction, so the DAO reads within one call share a single transaction.
 */
package com.meldavan.scm.pub.wf.service;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.chsetting.domain.EOTUserMessage;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.jivesoftware.smack.packet.Message;
import org.pentaho.di.core.exception.KettleDatabaseException;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.core.row.RowMetaInterface;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Pub_flow业务类。
 */
@Service("pub_flowService")
@Transactional
public class Pub_flowService implements EOTService {

    /**
     * Returns the DAO that setDao stored; isSuConNeedApprove reads through this getter rather than
     * the field.
     */
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Set only by setDao; it stays null until Spring injection runs.
     */
    private EOTDao dao;

    /**
     * Spring injects the bean registered as pub_flowDao, which is Pub_flowtDao, typed only as
     * EOTDao here.
     */
    @Autowired
    @Qualifier("pub_flowDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }


    private Logger logger = LoggerFactory
            .getLogger(Pub_flowService.class);

    public Pub_flowService() {
        super();
    }

    /**
     * The save hooks here and below take no action, so saving through this service runs no extra
     * steps before or after.
     */
    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {

    }

    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
    }

    @Override
    public Courier findAll(Courier reqCourier, Courier respCourier) {
        return null;
    }

    @Override
    public List findAll() {
        return null;
    }

    public EOTEntity findByPKWithLock(Class<? extends EOTEntity> entityClass, String name, Object arg0) {
        return null;
    }

    public EOTEntity reloadEOTEntityWithLock(EOTEntity entity) {
        return null;
    }

    public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
        return null;
    }

    public EOTEntity afterSaveEOTEntity(EOTEntity entity) throws Exception {
        return null;
    }

    @Override
    public Courier findByMaps(Courier reqCourier, Courier revCourier) {
        return null;
    }

    @Override
    public Courier findByProperty(Courier reqCourier, Courier revCourier) {
        return null;
    }

    @Override
    public Courier findByQueryObject(Courier reqCourier, Courier revCourier) {
        return null;
    }

    @Override
    public Courier save(Courier reqCourier, Courier revCourier) {
        return null;
    }

    @Override
    public EOTEntity save(EOTEntity entity) throws Exception {
        return null;
    }

    @Override
    public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
        return null;
    }

    @Override
    public void update(EOTEntity entity) {

    }

    @Override
    public void delete(EOTEntity entity) {

    }

    @Override
    public List<EOTEntity> doQueryOnClient(Long queryStringType, String queryString,
                                           Map parameterMaps, Class domainClass) throws Exception {
        return null;
    }

    @Override
    public List doQuery(Long queryStringType, String queryString,
                        List params, Class domainClass) throws Exception {
        return null;
    }

    @Override
    public void save(DefaultMutableTreeNode parentNode, Object... objs) throws Exception {

    }

    @Override
    public void saveChilds(DefaultMutableTreeNode parentNode) throws Exception {

    }

    @Override
    public List doQueryOnClientImp(Long queryStringType, String queryString, Map parameterMaps, Class domainClass) throws Exception {
        return null;
    }

    @Override
    public List findAllImp() {
        return null;
    }

    @Override
    public void updateImp(EOTEntity entity) {

    }

    @Override
    public void deleteImp(EOTEntity entity) {

    }

    @Override
    public void saveImp(DefaultMutableTreeNode parentNode) throws Exception {

    }


    @Override
    public void saveChildsImp(DefaultMutableTreeNode parentNode) throws Exception {

    }

    @Override
    public EOTEntity beforeSaveEOTEntityImp(EOTEntity entity) throws Exception {
        return null;
    }

    @Override
    public EOTEntity afterSaveEOTEntityImp(EOTEntity entity) throws Exception {
        return null;
    }

    /**
     * The workflow entry points return false and do not start or approve anything.
     */
    @Override
    public boolean startWorkflow(EOTEntity entity, EntityProperty entityInfo, Map vars) throws Exception, Throwable {
        return false;
    }

    @Override
    public boolean wfDoApprove(EOTEntity entity, EntityProperty propertyEntity, Map<String, Object> vars) throws Throwable {
        return false;
    }

    /**
     * Returns null, not the current time, so callers that format or compare this date must handle
     * null.
     */
    @Override
    public Date getServerDate() {
        return null;
    }

    @Override
    public Map getWfTaskParams(EntityProperty pt, String taskId) throws Exception {
        return null;
    }

    @Override
    public boolean wf_apptask(EOTEntity entity, EntityProperty pt, Map<String, Object> param, String apptaskid, EOTEntity taskEntity, String json, int[] result) throws Exception {
        return false;
    }

    @Override
    public ServerUserinfo getServerUserinfo() throws Exception {
        return null;
    }

    @Override
    public ServerUserinfo getServerUserinfoImp() throws Exception {
        return null;
    }


    @Override
    public List wholeQuery(Courier reqCourier, Courier revCourier) throws InterruptedException {
        return null;
    }

    @Override
    public Object getMapValue(Map reqParam, String key) {
        return null;
    }

    @Override
    public String getMapValueToString(Map reqParam, String key) {
        return null;
    }

    @Override
    public List queryOnClient(String arg0,Map arg1,Class arg2) {
        return null;
    }

    @Override
    public RowMetaInterface getTableRowMeta(String tableName) throws KettleDatabaseException, KettleException {
        return null;
    }

    @Override
    public RowMetaInterface getTableRowMetaWithGroupBy(String table, String groupby, String whereStr) throws KettleException {
        return null;
    }

    @Override
    public void loggerToFile(String clientip, String filename, String message) {

    }

    @Override
    public void logOpOpen() {

    }

    @Override
    public void logOpClose() {

    }

    @Override
    public void saveUserMessage(EOTUserMessage userMessage) {

    }

    @Override
    public List fillPrintManid(List objects, Printplan printplan) {
        return null;
    }

    @Override
    public List fillPrintMessage(List objects, Printplan printplan) {
        return null;
    }

    public List getAllUsers() throws Exception {
        return null;
    }

    @Override
    public void sendMsgToUser(Long userId, String s) {

    }

    @Override
    public void sendMsgToUser(Long userId, Message message) {

    }

    @Override
    public void sendMsgToUsers(List<Long> list, String s) {

    }

    @Override
    public void sendMsgToUsers(List<Long> list, Message message) {

    }

    /**
     * Decides whether a supplier contract, identified by its suconid key as a string, needs
     * approval, by scanning the approval memos on its detail rows. Example: a contract whose
     * details carry the memos "ok" and "本次采购价大于上次采购价" returns true when the loop reaches the
     * second row.
     */
    public boolean isSuConNeedApprove(String suconid) {
        // With no contract id there is nothing to inspect, so approval is required by default.
        if (suconid==null){
            return  true;
        }
        // The id must be a decimal number that fits in a long; otherwise new Long throws
        // NumberFormatException to the caller.
        Long id=new Long(suconid);
        SuConDoc findByPK = (SuConDoc) this.getDao().findByPK(SuConDoc.class, "suconid", id);
        // Loads every SuConDtl row whose suconid equals the id; if the contract has no detail rows
        // the loop is skipped and the method returns false.
        List<SuConDtl> findByProperty = this.getDao().findByProperty(SuConDtl.class,"suconid",id);
        // Stops at the first row whose memo matches either phrase, so later rows are not examined
        // once approval is known to be needed.
        for (int i=0;i<findByProperty.size();i++){
            SuConDtl suConDtl = findByProperty.get(i);
            // Each detail's approvememo must be non-null, because contains is called on it
            // directly and a null memo throws NullPointerException.
            String approvememo = suConDtl.getApprovememo();
            // The memo text meaning the item is being purchased for the first time forces
            // approval.
            if (approvememo.contains("该货品是首次采购")){
                return true;
            }
            // The memo text meaning this purchase price is higher than the last purchase price
            // also forces approval.
            if (approvememo.contains("本次采购价大于上次采购价")){
                return true;
            }
        }
        // Reached only when no detail memo contains either phrase.
        return false;
    }

    @Override
    public Long getSeqValue(String arg0) throws Exception {
        return null;
    }

	/**
	 * Returns an empty string rather than null, unlike the other stubs here.
	 */
	@Override
	public String printSql(String sql, List<HighQuery> queryList) {
		return "";
	}

}
