/*
 * Declares the server-side service contract that each service bean implements. It covers generic
 * handlers that take a request Courier and a response Courier, entity save, update and delete with
 * a tree-shaped save, before and after save hooks, client queries, workflow start and approval,
 * and session, logging and user-messaging helpers. Several operations come in pairs whose second
 * name ends in "Imp" and takes the same parameters. Since only signatures are declared, the order
 * of calls and any shared state depend on the implementing class.
 */
package com.meldavan.platform.server.service;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.jivesoftware.smack.packet.Message;
import org.pentaho.di.core.exception.KettleDatabaseException;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.core.row.RowMetaInterface;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.chsetting.domain.EOTUserMessage;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 服务接口：通用的请求处理（Courier）、实体增删改、保存钩子、查询、工作流与会话信息
 */
public interface EOTService {

	// ---- 通用请求处理（由 EOTServerAction 的通用命令调用） ----
	Courier findAll(Courier reqCourier, Courier respCourier);

	/**
	 * Has the same request/response Courier shape as findAll. None of the find handlers declares a
	 * checked exception.
	 */
	Courier findByProperty(Courier reqCourier, Courier respCourier);

	Courier findByMaps(Courier reqCourier, Courier respCourier);

	Courier findByQueryObject(Courier reqCourier, Courier respCourier);

	/**
	 * Unlike the find handlers, the Courier save declares Exception, so callers of the generic
	 * command must handle a failed save.
	 */
	Courier save(Courier reqCourier, Courier respCourier) throws Exception;

	/**
	 * Returns a plain List instead of a Courier. It can throw InterruptedException, so a caller on
	 * a worker thread must deal with interruption.
	 */
	List wholeQuery(Courier reqCourier, Courier respCourier) throws InterruptedException;

	// ---- 实体 ----
	EOTEntity save(EOTEntity entity) throws Exception;

	/**
	 * Takes the same argument and returns the same type as save(EOTEntity). The two differ only by
	 * name at this level.
	 */
	EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception;

	void update(EOTEntity entity);

	void delete(EOTEntity entity);

	List findAll();

	/** 保存树：根为 EOTEntityRelation，子节点为实体；objs[0] 为角色操作参数 */
	void save(DefaultMutableTreeNode parentNode, Object... objs) throws Exception;

	/**
	 * Takes the same tree node as the tree save but has no variadic arguments, so the
	 * role-operation parameter in objs[0] cannot reach it.
	 */
	void saveChilds(DefaultMutableTreeNode parentNode) throws Exception;

	// ---- 保存钩子 ----
	void beforeSaveEntity(EOTEntity entity) throws Exception;

	void afterSaveEntity(EOTEntity entity) throws Exception;

	/**
	 * Unlike the void beforeSaveEntity, this hook returns an EOTEntity, so the caller receives an
	 * entity back from it.
	 */
	EOTEntity beforeSaveEOTEntityImp(EOTEntity entity) throws Exception;

	EOTEntity afterSaveEOTEntityImp(EOTEntity entity) throws Exception;

	// ---- Imp ----
	List doQueryOnClientImp(Long queryStringType, String queryString, Map parameterMaps, Class domainClass) throws Exception;

	List findAllImp();

	void updateImp(EOTEntity entity);

	void deleteImp(EOTEntity entity);

	void saveImp(DefaultMutableTreeNode parentNode) throws Exception;

	void saveChildsImp(DefaultMutableTreeNode parentNode) throws Exception;

	// ---- 查询 ----
	List doQueryOnClient(Long queryStringType, String queryString, Map parameterMaps, Class domainClass) throws Exception;

	/**
	 * Takes its parameters as a List, where doQueryOnClient takes a Map.
	 */
	List doQuery(Long queryStringType, String queryString, List params, Class domainClass) throws Exception;

	List queryOnClient(String queryString, Map params, Class domainClass);

	String printSql(String sql, List<HighQuery> queryList);

	Long getSeqValue(String sequenceName) throws Exception;

	Object getMapValue(Map row, String key);

	String getMapValueToString(Map row, String key);

	// ---- 工作流 ----
	boolean startWorkflow(EOTEntity entity, EntityProperty property, Map variables) throws Exception, Throwable;

	boolean wfDoApprove(EOTEntity entity, EntityProperty property, Map<String, Object> variables) throws Throwable;

	/**
	 * The int array is a parameter the implementation can write into, as well as returning a
	 * boolean.
	 */
	boolean wf_apptask(EOTEntity entity, EntityProperty property, Map<String, Object> param, String apptaskid,
			EOTEntity taskEntity, String json, int[] result) throws Exception;

	Map getWfTaskParams(EntityProperty property, String taskId) throws Exception;

	// ---- 会话与其他 ----
	Date getServerDate();

	ServerUserinfo getServerUserinfo() throws Exception;

	ServerUserinfo getServerUserinfoImp() throws Exception;

	/**
	 * Reads table metadata as Kettle RowMetaInterface and surfaces Kettle's own checked
	 * exceptions.
	 */
	RowMetaInterface getTableRowMeta(String tableName) throws KettleDatabaseException, KettleException;

	RowMetaInterface getTableRowMetaWithGroupBy(String tableName, String groupby, String where) throws KettleException;

	void loggerToFile(String clientip, String filename, String message);

	void logOpOpen();

	void logOpClose();

	void saveUserMessage(EOTUserMessage message);

	List fillPrintManid(List objects, Printplan printplan);

	List fillPrintMessage(List objects, Printplan printplan);

	void sendMsgToUser(Long userId, String message);

	/**
	 * This overload takes a Smack Message packet instead of plain text. The two List overloads
	 * below do the same for several users at once.
	 */
	void sendMsgToUser(Long userId, Message message);

	void sendMsgToUsers(List<Long> userIds, String message);

	void sendMsgToUsers(List<Long> userIds, Message message);
}
