/*
 * Serves client requests that arrive as Courier objects: it reads their parameter map, calls the
 * DAO that the subclass returns from getDao(), and adds the result lists back to the reply.
 * Entities are saved by their dbStatus, with before and after hooks. A save tree of
 * DefaultMutableTreeNode flows saveImp → saveNode → saveWithChilds → saveAndRetEntity, and
 * copyKeys writes each parent's link values onto a child before that child is stored. The class
 * also offers HQL, SQL, JDBC and MyBatis queries, sequence values, a static cache shared by every
 * service instance, Activiti workflow calls and helpers for the logged-in user. Spring injects the
 * applicationContext, which the workflow and MyBatis lookups need.
 */
package com.meldavan.platform.server.service;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.tree.DefaultMutableTreeNode;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.metadata.ClassMetadata;
import org.jivesoftware.smack.packet.Message;
import org.pentaho.di.core.exception.KettleDatabaseException;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.core.row.RowMetaInterface;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.transaction.annotation.Transactional;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.common.chsetting.domain.EOTUserMessage;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.EOTRequestContext;
import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.dao.EOTMybatisDaoImp;
import com.meldavan.platform.server.socket.DatagramSocketThread;
import com.meldavan.platform.util.EOTMap;

/**
 * 服务基类：通用请求处理、按 dbStatus 走的保存流程（带钩子）、主从保存树、查询、序列、工作流（Activiti，
 * 没有流程引擎时送审报错）与会话信息。子类给出 getDao()。
 */
@Transactional
public abstract class AbstractEOTService implements EOTService, ApplicationContextAware {

	private static final Logger log = Logger.getLogger(AbstractEOTService.class);

	/** 服务端缓存：分组 -> 键 -> 缓存对象 */
	private static final Map<String, Map<String, EOTCachedObject>> CACHE = new ConcurrentHashMap<String, Map<String, EOTCachedObject>>();

	/**
	 * Group 1 is the word after "#{" and any spaces; anything else up to the closing brace is
	 * dropped. For example "#{ cutid, jdbcType=NUMERIC}" gives "cutid", and toNamed rewrites it as
	 * ":cutid".
	 */
	private static final Pattern MYBATIS_PARAM = Pattern.compile("#\\{\\s*(\\w+)[^}]*\\}");

	/**
	 * Spring sets this through ApplicationContextAware. While it is null, getProcessEngine returns
	 * null.
	 */
	private ApplicationContext applicationContext;

	/**
	 * Every DAO-backed method in this class goes through this, including getSession and the
	 * metadata lookups.
	 */
	public abstract EOTDao getDao();

	/** 子类持有 DAO（@Qualifier 注入），基类不保存 */
	public void setDao(EOTDao dao) {
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}

	/**
	 * Uses the current session of the DAO's session factory. merge, the SQL queries, the sequence
	 * reads and the metadata-based reloads all run in this session.
	 */
	protected Session getSession() {
		return getDao().getSessionFactory().getCurrentSession();
	}

	/**
	 * Gives the default entity class for findByProperty and findByMaps. It is null when the DAO is
	 * not an AbstractEOTDao.
	 */
	private Class entityClassOfDao() {
		return getDao() instanceof AbstractEOTDao ? ((AbstractEOTDao) getDao()).getEntityClass() : null;
	}

	// ================================================================== 通用请求处理

	public Courier findAll(Courier reqCourier, Courier respCourier) {
		// Goes through findByQueryObject with an empty condition list, so the DAO's unfiltered
		// query decides the rows.
		respCourier.addList("entitys", findAll(), EOTEntity.class);
		return respCourier;
	}

	/** 参数 propertyName/propertyValue（可带 entityClass），结果 listResult */
	public Courier findByProperty(Courier reqCourier, Courier respCourier) {
		Map p = reqCourier.getParamMap();
		// The override is used only when the entityClass parameter is an actual Class object. Any
		// other value falls back to the DAO's class.
		Class cls = p.get("entityClass") instanceof Class ? (Class) p.get("entityClass") : entityClassOfDao();
		List list = getDao().findByProperty(cls, (String) p.get("propertyName"), p.get("propertyValue"));
		respCourier.addList("listResult", list, EOTEntity.class);
		return respCourier;
	}

	/** 参数 wheremap（属性 -> 值，可带 entityClass），结果 listResult */
	public Courier findByMaps(Courier reqCourier, Courier respCourier) {
		Map p = reqCourier.getParamMap();
		Class cls = p.get("entityClass") instanceof Class ? (Class) p.get("entityClass") : entityClassOfDao();
		List list = getDao().findByParamMaps(cls, (Map<String, Object>) p.get("wheremap"));
		respCourier.addList("listResult", list, EOTEntity.class);
		return respCourier;
	}

	/** 参数 querylist（List<HighQuery>），结果 entitys；带 queryId 时执行 MyBatis 语句 namespace.queryId */
	public Courier findByQueryObject(Courier reqCourier, Courier respCourier) {
		Map p = reqCourier.getParamMap();
		List<HighQuery> querylist = (List<HighQuery>) p.get("querylist");
		String queryId = (String) p.get("queryId");
		List list;
		// A null or empty queryId sends the condition list to the DAO. Otherwise the named MyBatis
		// statement runs through selectByExample.
		if (queryId != null && queryId.length() > 0) {
			list = selectByExample((String) p.get("namespace"), queryId, querylist);
			for (Object o : list) {
				// Entity rows are marked SAVED so that saveWithChilds later treats them as
				// unchanged instead of storing them again. Map rows are left as they are.
				if (o instanceof EOTEntity) {
					((EOTEntity) o).setDbStatus(EOTConstant.DBSTATUS_SAVED);
				}
			}
		} else {
			list = getDao().findByQueryObject(querylist);
		}
		respCourier.addList("entitys", list, EOTEntity.class);
		return respCourier;
	}

	/** 保存：参数 root（保存树）与 roleOpParams；或 entitys（逐条保存） */
	public Courier save(Courier reqCourier, Courier respCourier) throws Exception {
		Map p = reqCourier.getParamMap();
		Object root = p.get("root");
		// Only a tree root takes the tree path, and roleOpParams reaches afterSave as its single
		// extra argument. Without a tree, each entity in the entitys list is saved on its own.
		if (root instanceof DefaultMutableTreeNode) {
			save((DefaultMutableTreeNode) root, p.get("roleOpParams"));
			respCourier.addObject("root", root);
		} else {
			List<EOTEntity> result = new ArrayList<EOTEntity>();
			List entitys = (List) p.get("entitys");
			if (entitys != null) {
				for (Object o : entitys) {
					// resetEOTParams copies the request entity's eot markers onto the returned
					// entity, which can be a different instance after a merge. eot_result is set
					// to 0 for each saved row.
					EOTEntity saved = saveAndRetEntity((EOTEntity) o);
					saved.resetEOTParams((EOTEntity) o);
					saved.setEot_result(0);
					result.add(saved);
				}
			}
			respCourier.addList("entitys", result, EOTEntity.class);
		}
		// Set on both paths. A failing save throws before this line, so the reply never carries
		// "success" for a failed save.
		respCourier.addObject("result", "success");
		return respCourier;
	}

	/** 不分页的整体查询 */
	public List wholeQuery(Courier reqCourier, Courier respCourier) throws InterruptedException {
		return getDao().findByQueryObject((List<HighQuery>) reqCourier.getParamMap().get("querylist"));
	}

	// ================================================================== 实体

	public EOTEntity save(EOTEntity entity) throws Exception {
		return saveAndRetEntity(entity);
	}

	/**
	 * 按 dbStatus 保存一条：新增 insert，修改先锁库中行、checkCanSave 再合并，删除先锁再删；前后调用钩子。
	 * 返回保存后的实体（修改时为会话中的实体，带回请求实体的 eot 标记）
	 */
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		// The status is read before the hooks run, because a hook may return another entity or
		// change it. The branch below follows the status the request came in with.
		int status = entity.getDbStatus();
		// A before-hook that returns null keeps the request entity.
		EOTEntity e = beforeSaveEOTEntityImp(entity);
		if (e == null) {
			e = entity;
		}
		EOTEntity ret = e;
		if (status != EOTConstant.DBSTATUS_DELETE.intValue()) {
			// 写库前就标为已保存：钩子之后再改这列会让 flush 重写整行，冲掉钩子里 SQL/过程对同一行的修改
			e.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		}
		// A new row is handed to the DAO's save as it is.
		if (status == EOTConstant.DBSTATUS_NEW.intValue()) {
			getDao().save(e);
		} else if (status == EOTConstant.DBSTATUS_MODIFIED.intValue()) {
			// The database row is locked before checkCanSave and merge, so concurrent saves of the
			// same row wait for each other. merge copies the client state onto the session's
			// instance, which becomes the result; resetEOTParams restores the request's markers on
			// it.
			EOTEntity db = reloadEOTEntityWithLock(e);
			checkCanSave(db, e);
			ret = (EOTEntity) getSession().merge(e);
			ret.resetEOTParams(e);
		} else if (status == EOTConstant.DBSTATUS_DELETE.intValue()) {
			// The locked, reloaded instance is deleted, not the client object. A row that is
			// already gone is skipped without error, and checkCanSave is not called on this path.
			EOTEntity db = reloadEOTEntityWithLock(e);
			if (db != null) {
				getDao().delete(db);
			}
		}
		// For a modify, the after-hooks see the merged session instance. A non-null return from
		// them replaces the result.
		EOTEntity after = afterSaveEOTEntityImp(ret);
		if (after != null) {
			ret = after;
		}
		// Deleted entities keep their DELETE status in the result.
		if (status != EOTConstant.DBSTATUS_DELETE.intValue()) {
			ret.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			ret.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		}
		return ret;
	}

	/** 以行锁重读实体在库中的行（没有主键或已删除时为 null） */
	public EOTEntity reloadEOTEntityWithLock(EOTEntity entity) {
		// An unmapped class gives null, which the default checkCanSave reports as "deleted by
		// someone else".
		ClassMetadata md = getDao().getSessionFactory().getClassMetadata(entity.getClass());
		if (md == null) {
			return null;
		}
		// The identifier is read from the entity through Hibernate's metadata, so the mapped id
		// property is used whatever its name.
		Serializable id = md.getIdentifier(entity, (org.hibernate.engine.spi.SessionImplementor) getSession());
		return (EOTEntity) getDao().findByPKWithLock(entity.getClass(), md.getIdentifierPropertyName(), id);
	}

	/** 库中行与客户端行的比较：默认只要求库中行还在 */
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		// Overrides receive both the locked database row and the client row and can refuse the
		// save by throwing. The default only refuses a row that no longer exists.
		if (dbEntity == null) {
			throw new EOTException("数据已被其他人删除，请刷新后再操作！");
		}
	}

	/** 会话中已有同一主键的实体时，DAO 把它合并到那一实体上 */
	public void update(EOTEntity entity) {
		getDao().update(entity);
	}

	public void delete(EOTEntity entity) {
		getDao().delete(entity);
	}

	public List findAll() {
		return getDao().findByQueryObject(Collections.<HighQuery> emptyList());
	}

	/**
	 * saveImp stores the whole tree first. afterSave then runs with the same extra arguments in
	 * the same call.
	 */
	public void save(DefaultMutableTreeNode parentNode, Object... objs) throws Exception {
		saveImp(parentNode);
		afterSave(parentNode, objs);
	}

	/** 保存实体节点下的子节点（父实体已保存） */
	public void saveChilds(DefaultMutableTreeNode parentNode) throws Exception {
		saveChildsImp(parentNode);
	}

	// ================================================================== 保存钩子

	/** 整棵保存树存完之后、同一事务内（objs 同 save 的参数） */
	protected void afterSave(DefaultMutableTreeNode root, Object... objs) throws Exception {
	}

	public void beforeSaveEntity(EOTEntity entity) throws Exception {
	}

	public void afterSaveEntity(EOTEntity entity) throws Exception {
	}

	public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
		return entity;
	}

	public EOTEntity afterSaveEOTEntity(EOTEntity entity) throws Exception {
		return entity;
	}

	public void afterSaveEntityImp(EOTEntity entity) throws Exception {
	}

	/**
	 * Hook order before a save is beforeSaveEntity, then beforeSaveEOTEntity, whose return value
	 * becomes the entity that is saved.
	 */
	public EOTEntity beforeSaveEOTEntityImp(EOTEntity entity) throws Exception {
		beforeSaveEntity(entity);
		return beforeSaveEOTEntity(entity);
	}

	/**
	 * Hook order after a save is afterSaveEntity, then afterSaveEntityImp, then
	 * afterSaveEOTEntity, whose return value saveAndRetEntity uses when it is not null.
	 */
	public EOTEntity afterSaveEOTEntityImp(EOTEntity entity) throws Exception {
		afterSaveEntity(entity);
		afterSaveEntityImp(entity);
		return afterSaveEOTEntity(entity);
	}

	// ================================================================== 单据执行钩子（提供该操作的业务类覆盖）

	public Object excute(EOTEntity entity, Map params) throws Exception {
		// The default refuses the operation and names the concrete service class in the message.
		throw new EOTException(getClass().getSimpleName() + " offers no operation excute");
	}

	public EOTEntity excute(EOTEntity entity) throws Exception {
		throw new EOTException(getClass().getSimpleName() + " offers no operation excute");
	}

	// ================================================================== Imp

	public List doQueryOnClientImp(Long queryStringType, String queryString, Map parameterMaps, Class domainClass) throws Exception {
		// An HQL type goes to the DAO's HQL select. Any other type, including null, is run as SQL.
		if (EOTConstant.QUERY_STRING_TYPE_HQL.equals(queryStringType)) {
			return getDao().executeHqlSelect(queryString, parameterMaps, domainClass);
		}
		return getDao().executeSelect(queryString, parameterMaps, domainClass);
	}

	public List findAllImp() {
		return findAll();
	}

	public void updateImp(EOTEntity entity) {
		update(entity);
	}

	public void deleteImp(EOTEntity entity) {
		delete(entity);
	}

	/** 保存树：根（EOTEntityRelation）下的每个实体节点连同其子节点 */
	public void saveImp(DefaultMutableTreeNode root) throws Exception {
		// The relation comes from the nearest EOTEntityRelation node, starting at the root itself.
		// If there is none, the map is empty. Top-level entity nodes get no copyKeys, because they
		// have no parent entity.
		Map relation = relationOf(root);
		for (int i = 0; i < root.getChildCount(); i++) {
			saveNode((DefaultMutableTreeNode) root.getChildAt(i), relation);
		}
	}

	public void saveChildsImp(DefaultMutableTreeNode parentNode) throws Exception {
		// The node's user object must be an EOTEntity. For saveNode this is always the case.
		EOTEntity parent = (EOTEntity) parentNode.getUserObject();
		Map relation = relationOf(parentNode);
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) parentNode.getChildAt(i);
			// A relation child groups detail nodes under its own link map. Each grandchild gets
			// the parent's values through that map before it is saved.
			if (child.getUserObject() instanceof EOTEntityRelation) {
				Map rel = ((EOTEntityRelation) child.getUserObject()).getRelationMap();
				for (int j = 0; j < child.getChildCount(); j++) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) child.getChildAt(j);
					copyKeys(parent, (EOTEntity) node.getUserObject(), rel);
					saveNode(node, rel);
				}
			} else if (child.getUserObject() instanceof EOTEntity) {
				// Entity children placed directly under the parent use the relation inherited from
				// the nearest relation ancestor.
				copyKeys(parent, (EOTEntity) child.getUserObject(), relation);
				saveNode(child, relation);
			}
		}
	}

	private void saveNode(DefaultMutableTreeNode node, Map relation) throws Exception {
		EOTEntity entity = (EOTEntity) node.getUserObject();
		// Children are deleted before their parent and saved after it. Details therefore never
		// outlive a deleted parent, and new details can read the keys the parent has just been
		// given.
		boolean delete = entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue();
		if (delete) {
			// 先删明细
			saveChildsImp(node);
		}
		// The node takes the saved instance, which may be a merged object. Child copyKeys then
		// read the stored parent values, and the tree sent back to the client holds the saved
		// rows.
		node.setUserObject(saveWithChilds(entity, relation));
		if (!delete) {
			saveChildsImp(node);
		}
	}

	/**
	 * 保存一条记录及客户端放在 getChilds()（子界面 id -> 改动的行）里的明细：明细取得父记录的关联值，
	 * 删除时先删明细。保存后的明细放回返回实体的 getChilds()
	 */
	private EOTEntity saveWithChilds(EOTEntity entity, Map relation) throws Exception {
		boolean delete = entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue();
		// The map is snapshotted before saving, because saveAndRetEntity may return another
		// instance whose getChilds map is the one filled at the end.
		Map<String, List> childs = new HashMap<String, List>(entity.getChilds());
		Map<String, List> savedChilds = new HashMap<String, List>();
		if (delete) {
			// On a delete the child rows are processed first, with the unsaved entity as parent.
			// copyKeys skips deleted rows anyway.
			saveChildRows(entity, childs, relation, savedChilds);
		}
		// 未改动的主记录（只因明细改动而在保存树里）不存、不走保存钩子，只给明细提供关联值
		EOTEntity saved = entity.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue() ? entity : saveAndRetEntity(entity);
		// For an unchanged row, saved is the entity itself, so this call then copies the entity's
		// markers onto itself.
		saved.resetEOTParams(entity);
		if (!delete) {
			saveChildRows(saved, childs, relation, savedChilds);
		}
		// Saved rows are returned under the same sub-screen keys the client sent.
		saved.getChilds().putAll(savedChilds);
		return saved;
	}

	private void saveChildRows(EOTEntity parent, Map<String, List> childs, Map relation, Map<String, List> savedChilds)
			throws Exception {
		for (Map.Entry<String, List> e : childs.entrySet()) {
			List<EOTEntity> out = new ArrayList<EOTEntity>();
			for (Object o : e.getValue()) {
				EOTEntity row = (EOTEntity) o;
				// Rows being deleted keep their own key values. Only rows being inserted or
				// modified take the parent's values.
				if (row.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
					copyKeys(parent, row, relation);
				}
				// Recursion saves each row's own getChilds the same way, so details can nest to
				// any depth.
				out.add(saveWithChilds(row, relation));
			}
			savedChilds.put(e.getKey(), out);
		}
	}

	/** 最近的 EOTEntityRelation 祖先（含自身）的关联属性 */
	private Map relationOf(DefaultMutableTreeNode node) {
		for (DefaultMutableTreeNode n = node; n != null; n = (DefaultMutableTreeNode) n.getParent()) {
			if (n.getUserObject() instanceof EOTEntityRelation) {
				return ((EOTEntityRelation) n.getUserObject()).getRelationMap();
			}
		}
		// An empty map makes copyKeys fall back to the parent's identifier property.
		return Collections.emptyMap();
	}

	/** 父实体的关联值写到子实体上；没有关联属性时用父实体的主键属性（子实体有同名属性时） */
	private void copyKeys(EOTEntity parent, EOTEntity child, Map relation) throws Exception {
		Map rel = relation;
		// Fallback example: a parent whose id property is policyid gives the map {policyid:
		// policyid}. The value is copied only when the child has a writable policyid.
		if (rel == null || rel.isEmpty()) {
			ClassMetadata md = getDao().getSessionFactory().getClassMetadata(parent.getClass());
			if (md == null || md.getIdentifierPropertyName() == null) {
				return;
			}
			rel = Collections.singletonMap(md.getIdentifierPropertyName(), md.getIdentifierPropertyName());
		}
		for (Object o : rel.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			String pp = String.valueOf(e.getKey());
			String cp = String.valueOf(e.getValue());
			// The ordinary case copies a readable parent property onto a writable child property.
			// For example, {ofid: ofid} copies the parent's ofid into the child's ofid.
			if (PropertyUtils.isReadable(parent, pp) && PropertyUtils.isWriteable(child, cp)) {
				PropertyUtils.setProperty(child, cp, PropertyUtils.getProperty(parent, pp));
			} else if (PropertyUtils.isWriteable(child, cp) && PropertyUtils.getPropertyType(child, cp).isInstance(parent)) {
				// 关联名是子实体上指向父实体的属性（如 saComsPres）：挂上父实体，并写父实体主键的同名属性（policyid）
				PropertyUtils.setProperty(child, cp, parent);
				// After the parent object is attached, the call with a null relation uses the
				// parent's id-property fallback.
				copyKeys(parent, child, null);
			}
		}
	}

	// ================================================================== 查询

	/** cls 为空时 SQL 返回 EOTMap 行 */
	public List doQueryOnClient(Long queryStringType, String queryString, Map parameterMaps, Class domainClass) throws Exception {
		return doQueryOnClientImp(queryStringType, queryString, parameterMaps, domainClass);
	}

	/** 位置参数 ? 的查询 */
	public List doQuery(Long queryStringType, String queryString, List params, Class domainClass) throws Exception {
		// HQL builds a Hibernate Query. Any other type builds a native SQLQuery.
		Query q = EOTConstant.QUERY_STRING_TYPE_HQL.equals(queryStringType) ? getSession().createQuery(queryString)
				: getSession().createSQLQuery(queryString);
		if (params != null) {
			for (int i = 0; i < params.size(); i++) {
				// Positions are zero-based and follow the order of the list.
				q.setParameter(i, params.get(i));
			}
		}
		if (q instanceof org.hibernate.SQLQuery) {
			// Only native SQL rows are reshaped. Keys are lowercased with Locale.ROOT, so the
			// result does not depend on the server's locale. Numbers other than BigDecimal are
			// rebuilt from their text, for example Integer 5 becomes BigDecimal 5 and Double 1.5
			// becomes 1.5. HQL results are returned unchanged.
			q.setResultTransformer(org.hibernate.transform.Transformers.ALIAS_TO_ENTITY_MAP);
			List rows = new ArrayList();
			for (Object r : q.list()) {
				EOTMap row = new EOTMap();
				for (Object o : ((Map) r).entrySet()) {
					Map.Entry e = (Map.Entry) o;
					Object v = e.getValue();
					row.put(String.valueOf(e.getKey()).toLowerCase(Locale.ROOT),
							v instanceof Number && !(v instanceof BigDecimal) ? new BigDecimal(v.toString()) : v);
				}
				rows.add(row);
			}
			return rows;
		}
		return q.list();
	}

	public List queryOnClient(String queryString, Map params, Class domainClass) {
		try {
			// An EOTException passes through unchanged. Any other exception, checked or runtime,
			// is wrapped with its message.
			return getDao().executeSelect(queryString, params, domainClass);
		} catch (EOTException e) {
			throw e;
		} catch (Exception e) {
			throw new EOTException(e.getMessage(), e);
		}
	}

	/** 查询语句加上高级查询条件后的 SQL 文本（值直接写入，用于显示） */
	public String printSql(String sql, List<HighQuery> queryList) {
		// Null and unselected conditions are skipped, and so are those of type "params". The last
		// sql_orderByClause wins. For example, property goodsid, type ">" and value1 5 produce "
		// where goodsid > 5". sql_wheres text is inserted raw with {alias} replaced by model.
		StringBuilder where = new StringBuilder();
		String order = null;
		if (queryList != null) {
			for (HighQuery q : queryList) {
				if (q == null || !q.isSelect()) {
					continue;
				}
				String type = q.getType() == null ? "=" : q.getType();
				if ("sql_orderByClause".equals(type)) {
					order = q.getProperties();
					continue;
				}
				if ("params".equals(type)) {
					continue;
				}
				where.append(where.length() == 0 ? " where " : " and ");
				if ("sql_wheres".equals(type)) {
					where.append(String.valueOf(q.getValue1()).replace("{alias}", "model"));
				} else if ("范围".equals(type)) {
					where.append(q.getProperties()).append(" between ").append(literal(q.getValue1())).append(" and ")
							.append(literal(q.getValue2()));
				} else {
					where.append(q.getProperties()).append(' ').append(type).append(' ').append(literal(q.getValue1()));
				}
			}
		}
		// The query is wrapped as a subquery aliased model, so conditions can name the query's
		// output columns.
		return "select * from (" + sql + ") model" + where + (order == null ? "" : " order by " + order);
	}

	/**
	 * Examples: null becomes null, 7 becomes 7, a Date becomes an Oracle to_date literal, the list
	 * [1, "a"] becomes (1,'a'), and O'Neil becomes 'O''Neil'.
	 */
	private static String literal(Object v) {
		if (v == null) {
			return "null";
		}
		if (v instanceof Number) {
			return v.toString();
		}
		if (v instanceof Date) {
			return "to_date('" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) v) + "','yyyy-mm-dd hh24:mi:ss')";
		}
		if (v instanceof List) {
			StringBuilder sb = new StringBuilder("(");
			for (Object o : (List) v) {
				// The buffer is longer than "(" only after the first element, so every element but
				// the first is preceded by a comma.
				sb.append(sb.length() > 1 ? "," : "").append(literal(o));
			}
			return sb.append(')').toString();
		}
		return "'" + v.toString().replace("'", "''") + "'";
	}

	/** 序列的下一个值 */
	public Long getSeqValue(String sequenceName) throws Exception {
		// The name is concatenated into the SQL, so only letters, digits and _ $ . are accepted.
		// bms_of_doc_seq passes, and a name that contains a space is refused.
		if (!sequenceName.matches("[A-Za-z0-9_$.]+")) {
			throw new EOTException("序列名不正确：" + sequenceName);
		}
		// Uses Oracle-style sequence syntax through the current session.
		Object v = getSession().createSQLQuery("select " + sequenceName + ".nextval from dual").uniqueResult();
		return Long.valueOf(((Number) v).longValue());
	}

	/** 取行中的值，键不分大小写 */
	public Object getMapValue(Map row, String key) {
		if (row == null || key == null) {
			return null;
		}
		// An exact key match wins. Otherwise the first key that matches regardless of case is
		// used, in the map's iteration order.
		if (row.containsKey(key)) {
			return row.get(key);
		}
		for (Object k : row.keySet()) {
			if (k != null && key.equalsIgnoreCase(k.toString())) {
				return row.get(k);
			}
		}
		return null;
	}

	/** 行以 Object 给出时（原始 List 的元素） */
	public Object getMapValue(Object row, String key) {
		return getMapValue((Map) row, key);
	}

	public String getMapValueToString(Map row, String key) {
		Object v = getMapValue(row, key);
		if (v == null) {
			return null;
		}
		// toPlainString avoids exponent notation, so 1E+3 becomes "1000".
		return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
	}

	public Long stringToLong(String s) {
		if (s == null || s.trim().length() == 0) {
			return null;
		}
		// Parsing goes through BigDecimal, so " 7 " gives 7 and "12.9" gives 12 with the fraction
		// dropped. Blank or null input gives null, and non-numeric text throws
		// NumberFormatException.
		return Long.valueOf(new BigDecimal(s.trim()).longValue());
	}

	/** 按 SQL（参数写作 #{name} 或 :name）取单行映射为 cls */
	public Object selectForObject(String sql, Map params, Class cls) throws Exception {
		List list = selectList(sql, params, cls);
		return list.isEmpty() ? null : list.get(0);
	}

	/** 按 SQL（命名参数 :name）取第一行，由 rowMapper 构造；没有行时为 null */
	public Object selectForObject(String sql, Map params, RowMapper rowMapper) throws Exception {
		// Flushes the session first so that writes queued there reach the database before this
		// JDBC query reads it.
		getDao().flush();
		List list = new NamedParameterJdbcTemplate(SessionFactoryUtils.getDataSource(getDao().getSessionFactory()))
				.query(toNamed(sql), params == null ? new HashMap() : params, rowMapper);
		return list.isEmpty() ? null : list.get(0);
	}

	public Map<String, Object> selectOne(String sql) {
		return selectOne(sql, null);
	}

	/** SQL 中所有 #{…} 参数都取 value */
	public Map<String, Object> selectOne(String sql, Long value) {
		// Every placeholder binds the same value. For example, "cutid = #{cutid} or parentid =
		// #{pid}" with value 9 binds both to 9, and a null value binds both to null.
		List<Map<String, Object>> list = selectList(sql, value);
		return list.isEmpty() ? null : list.get(0);
	}

	public List<Map<String, Object>> selectList(String sql) {
		return selectList(sql, (Long) null);
	}

	/** 调用处不声明受检异常（catch 后原样 throw），数据库错误以 EOTException 抛出 */
	public List<Map<String, Object>> selectList(String sql, Long value) {
		Map params = new HashMap();
		Matcher m = MYBATIS_PARAM.matcher(sql);
		while (m.find()) {
			params.put(m.group(1), value);
		}
		try {
			// Runtime exceptions pass through as they are. Checked ones are wrapped in an
			// EOTException.
			return getDao().executeSelect(toNamed(sql), params);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EOTException(e.getMessage(), e);
		}
	}

	public List selectList(String sql, Map params, Class cls) throws Exception {
		return getDao().executeSelect(toNamed(sql), params, cls);
	}

	private static String toNamed(String sql) {
		// "$1" puts the captured parameter name after a colon.
		return MYBATIS_PARAM.matcher(sql).replaceAll(":$1");
	}

	/**
	 * MyBatis 查询，条件为高级查询条件列表；namespace 为空时用 com.meldavan.scm.mybatis.PubMapper。
	 * 语句还不存在时按请求里的 domainClass（或语句名 select<实体>ByExample）用 Hibernate 查
	 */
	public List selectByExample(String namespace, String statementId, List queryList) {
		// domainClass is taken from the current request's Courier when there is one. It is used
		// only when it is a Class.
		Courier req = EOTRequestContext.getReqCourier();
		Object domainClass = req == null ? null : req.getParamMap().get("domainClass");
		return getMyBatisDao().selectByExample(namespace == null ? "com.meldavan.scm.mybatis.PubMapper" : namespace,
				statementId, queryList, domainClass instanceof Class ? (Class) domainClass : null);
	}

	public EOTMybatisDaoImp getMyBatisDao() {
		// Looked up by bean name on each call, through the injected context.
		return applicationContext.getBean("eOTMybatisDaoImp", EOTMybatisDaoImp.class);
	}

	public Object getCachedValue(String group, String key) {
		Map<String, EOTCachedObject> g = CACHE.get(group);
		EOTCachedObject o = g == null ? null : g.get(key);
		if (o == null) {
			return null;
		}
		// Expired entries are removed only when they are read here. putValueToCache replaces an
		// entry with the same key.
		if (o.isExpired()) {
			g.remove(key);
			return null;
		}
		return o.getObj();
	}

	public void putValueToCache(String group, String key, EOTCachedObject value) {
		Map<String, EOTCachedObject> g = CACHE.get(group);
		if (g == null) {
			// putIfAbsent followed by a fresh get makes two threads that create the same group at
			// the same moment share one map, so neither value is lost.
			CACHE.putIfAbsent(group, new ConcurrentHashMap<String, EOTCachedObject>());
			g = CACHE.get(group);
		}
		g.put(key, value);
	}

	// ================================================================== 工作流

	/** Spring 中的 Activiti 流程引擎；没有时为 null */
	protected ProcessEngine getProcessEngine() {
		if (applicationContext == null) {
			return null;
		}
		// If several engines are defined, the first one in the returned bean map is used.
		Map<String, ProcessEngine> engines = applicationContext.getBeansOfType(ProcessEngine.class);
		return engines.isEmpty() ? null : engines.values().iterator().next();
	}

	private ProcessEngine requireEngine() {
		ProcessEngine engine = getProcessEngine();
		if (engine == null) {
			throw new EOTException("服务端未配置工作流引擎，不能送审！");
		}
		return engine;
	}

	/** 启动流程（业务键为实体主键）；返回 true 表示流程已直接结束（不需审批） */
	public boolean startWorkflow(EOTEntity entity, EntityProperty property, Map variables) throws Exception {
		// The engine is checked before anything else, so without one no workflow state is touched.
		ProcessEngine engine = requireEngine();
		// The business key is the text form of the entity's key property value.
		Object key = PropertyUtils.getProperty(entity, property.getKeyPropertyName());
		Map<String, Object> vars = new HashMap<String, Object>();
		if (variables != null) {
			vars.putAll(variables);
		}
		EmployeeOfPlat user = getUser();
		if (user != null) {
			// Activiti records the starter under the employee id as a string. Without a logged-in
			// user, no id is set.
			engine.getIdentityService().setAuthenticatedUserId(String.valueOf(user.getEmployeeId()));
		}
		ProcessInstance pi = engine.getRuntimeService().startProcessInstanceByKey(property.getProcessName(),
				String.valueOf(key), vars);
		// The instance id and the workflow status are written to the entity and saved through
		// update. A process that ends at once is marked finished.
		entity.setProcessInstanceId(pi.getProcessInstanceId());
		boolean ended = pi.isEnded();
		entity.setWf_status(ended ? EOTConstant.WF_STATUS_FINISHED : EOTConstant.WF_STATUS_EXECUTING);
		update(entity);
		return ended;
	}

	/** 同上，参数顺序为（实体描述, 实体, 流程变量），部分业务类这样调用 */
	public boolean startWorkflow(EntityProperty property, EOTEntity entity, Map variables) throws Exception {
		return startWorkflow(entity, property, variables);
	}

	/** 完成实体流程的当前任务；返回流程是否结束 */
	public boolean wfDoApprove(EOTEntity entity, EntityProperty property, Map<String, Object> variables) throws Throwable {
		ProcessEngine engine = requireEngine();
		// Completes the first task the query returns for the entity's process instance.
		Task task = engine.getTaskService().createTaskQuery().processInstanceId(entity.getProcessInstanceId()).list().get(0);
		return completeTask(engine, entity, task.getId(), variables);
	}

	/** 完成任务 apptaskid；result[0] 为 1 表示流程结束 */
	public boolean wf_apptask(EOTEntity entity, EntityProperty property, Map<String, Object> param, String apptaskid,
			EOTEntity taskEntity, String json, int[] result) throws Exception {
		boolean ended = completeTask(requireEngine(), entity, apptaskid, param);
		if (result != null && result.length > 0) {
			result[0] = ended ? 1 : 0;
		}
		return ended;
	}

	private boolean completeTask(ProcessEngine engine, EOTEntity entity, String taskId, Map<String, Object> vars) {
		engine.getTaskService().complete(taskId, vars);
		// After completion, the process counts as ended when its instance is no longer found in
		// the runtime.
		boolean ended = engine.getRuntimeService().createProcessInstanceQuery()
				.processInstanceId(entity.getProcessInstanceId()).singleResult() == null;
		if (ended) {
			// The entity is updated only when the process has ended. Otherwise wf_status stays as
			// it was.
			entity.setWf_status(EOTConstant.WF_STATUS_FINISHED);
			update(entity);
		}
		return ended;
	}

	public Map getWfTaskParams(EntityProperty property, String taskId) throws Exception {
		return requireEngine().getTaskService().getVariables(taskId);
	}

	// ================================================================== 会话与其他

	/** 数据库时间 */
	public Date getServerDate() {
		return getDao().getServerSysDate();
	}

	public Date getServerSysDate() {
		return getDao().getServerSysDate();
	}

	public ServerUserinfo getServerUserinfo() {
		return EOTRequestContext.getServerUserinfo();
	}

	public ServerUserinfo getServerUserinfoImp() throws Exception {
		return getServerUserinfo();
	}

	public EmployeeOfPlat getUser() {
		ServerUserinfo info = getServerUserinfo();
		return info == null ? null : info.getUser();
	}

	/** 当前登录人的子系统（机构）id */
	public Long getSubsystemid() {
		EmployeeOfPlat user = getUser();
		return user == null ? null : user.getSubsystemid();
	}

	/** 子系统参数（eot_subsystem_param.value） */
	public String getSubSysParam(Long subsystemid, String paramName) throws Exception {
		Map params = new HashMap();
		params.put("subsystemid", subsystemid);
		params.put("key", paramName);
		List list = getDao().executeSelect(
				"select value from eot_subsystem_param where subsystemid = :subsystemid and key = :key", params);
		return list.isEmpty() ? null : getMapValueToString((Map) list.get(0), "value");
	}

	/** Kettle 的表结构元数据：服务端没有 Kettle 数据库连接 */
	public RowMetaInterface getTableRowMeta(String tableName) throws KettleDatabaseException, KettleException {
		// Both Kettle methods always throw, naming the table.
		throw new KettleException("no Kettle database connection on this server: " + tableName);
	}

	public RowMetaInterface getTableRowMetaWithGroupBy(String tableName, String groupby, String where) throws KettleException {
		throw new KettleException("no Kettle database connection on this server: " + tableName);
	}

	/** 追加一行到数据目录 logs/<filename> */
	public void loggerToFile(String clientip, String filename, String message) {
		// The directory is the eot.data.dir system property, or "data" when it is not set. Its
		// logs subdirectory is created when it is missing.
		File dir = new File(System.getProperty("eot.data.dir", "data"), "logs");
		dir.mkdirs();
		FileWriter w = null;
		try {
			// Characters not allowed in file names are replaced, so "a/b" writes to a_b.log. The
			// file is opened for appending.
			w = new FileWriter(new File(dir, filename.replaceAll("[\\\\/:*?\"<>|]", "_") + ".log"), true);
			// Each line is the local time, the client IP and the message.
			w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + clientip + " " + message
					+ System.lineSeparator());
		} catch (IOException e) {
			// Write failures are only logged, so logging never fails the caller.
			log.error("loggerToFile " + filename, e);
		} finally {
			// Closed in finally. A failure to close is only warned about.
			if (w != null) {
				try {
					w.close();
				} catch (IOException e) {
					log.warn(e.getMessage());
				}
			}
		}
	}

	public void logOpOpen() {
		EmployeeOfPlat user = getUser();
		log.info("op open by " + (user == null ? null : user.getEmployeeId()) + " in " + getClass().getSimpleName());
	}

	public void logOpClose() {
		EmployeeOfPlat user = getUser();
		log.info("op close by " + (user == null ? null : user.getEmployeeId()) + " in " + getClass().getSimpleName());
	}

	public void saveUserMessage(EOTUserMessage message) {
		getDao().save(message);
	}

	/** 打印人：每行的 printmanid 设为当前登录人 */
	public List fillPrintManid(List objects, Printplan printplan) {
		EmployeeOfPlat user = getUser();
		if (objects != null && user != null) {
			for (Object o : objects) {
				// Only rows with a writable printmanid property are changed.
				setIfWriteable(o, "printmanid", user.getEmployeeId());
			}
		}
		return objects;
	}

	/** 打印信息：打印人与打印时间（printdate） */
	public List fillPrintMessage(List objects, Printplan printplan) {
		fillPrintManid(objects, printplan);
		if (objects != null) {
			// The server time is read once, so all rows get the same printdate.
			Date now = getServerDate();
			for (Object o : objects) {
				setIfWriteable(o, "printdate", now);
			}
		}
		return objects;
	}

	/**
	 * Failures are logged as warnings and never thrown.
	 */
	private static void setIfWriteable(Object bean, String property, Object value) {
		try {
			if (PropertyUtils.isWriteable(bean, property)) {
				PropertyUtils.setProperty(bean, property, value);
			}
		} catch (Exception e) {
			log.warn("cannot set " + property + ": " + e.getMessage());
		}
	}

	/** 消息经 UDP 通知发给在线的用户 */
	public void sendMsgToUser(Long userId, String message) {
		sendMsgToUsers(Collections.singletonList(userId), message);
	}

	public void sendMsgToUser(Long userId, Message message) {
		sendMsgToUser(userId, message.getBody());
	}

	public void sendMsgToUsers(List<Long> userIds, String message) {
		List<String> ids = new ArrayList<String>();
		// User ids are sent as strings. A null id becomes "null".
		for (Long id : userIds) {
			ids.add(String.valueOf(id));
		}
		try {
			// Send failures are logged and not rethrown, so a failed notice does not fail the
			// caller.
			DatagramSocketThread.sendNoticeToOnLineUsers(message, ids);
		} catch (IOException e) {
			log.error("sendMsgToUsers", e);
		}
	}

	public void sendMsgToUsers(List<Long> userIds, Message message) {
		sendMsgToUsers(userIds, message.getBody());
	}
}
