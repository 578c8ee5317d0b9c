/*
 * Translates HighQuery condition lists in two directions: apply adds Hibernate restrictions and
 * orders to a Criteria for the entity class given at construction, and the static toExample builds
 * an EOTExample for MyBatis statements. On the Hibernate side each property is resolved against
 * the entity's mapping: the model. prefix is dropped, names are matched ignoring case, and
 * unmapped parent or association fields are rewritten to a foreign key, a join alias or a
 * subquery. Values are converted to the mapped property type by convert. The aliases set records
 * joins created on the Criteria passed in, so an instance belongs with one Criteria.
 */
package com.meldavan.platform.server.dao;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.Type;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 把高级查询条件（HighQuery）转为 Hibernate Criteria 或 MyBatis 的 EOTExample，并做取值类型转换
 */
public class EOTQueryHelper {

	private final SessionFactory sessionFactory;
	private final Class entityClass;
	/**
	 * Association names already given an alias by path; createAlias is called once per name.
	 */
	private final Set<String> aliases = new HashSet<String>();

	public EOTQueryHelper(SessionFactory sessionFactory, Class entityClass) {
		this.sessionFactory = sessionFactory;
		this.entityClass = entityClass;
	}

	/** 加入条件与排序；没有排序条件时按主键排序 */
	public void apply(Criteria criteria, List<HighQuery> querylist) {
		// Set as soon as any order is added; if it stays false, an ascending order on the
		// identifier is appended at the end.
		boolean ordered = false;
		if (querylist != null) {
			for (HighQuery q : querylist) {
				if (q == null || !q.isSelect()) {
					continue;
				}
				// A missing type means equality.
				String type = q.getType() == null ? "=" : q.getType().trim();
				if ("sql_orderByClause".equals(type)) {
					// For example "goodsid desc, model.opdate" sorts goodsid descending, then
					// opdate ascending; only an explicit second word desc sorts descending.
					for (String part : String.valueOf(q.getProperties()).split(",")) {
						String[] w = part.trim().split("\\s+");
						// Skips empty pieces, such as those produced by a leading comma or by
						// doubled commas.
						if (w[0].length() == 0) {
							continue;
						}
						String p = path(criteria, w[0]);
						// Dotted paths are kept, but a plain name that no mapped property matches,
						// even ignoring case, is dropped.
						if (p.indexOf('.') < 0 && mappedName(p) == null) {
							// 映射语句才有的列（如 comefrom）：Hibernate 查询不按它排序
							continue;
						}
						criteria.addOrder(w.length > 1 && "desc".equalsIgnoreCase(w[1]) ? Order.desc(p) : Order.asc(p));
						ordered = true;
					}
				} else if ("params".equals(type)) {
					// MyBatis 参数，HQL 查询不用
				} else {
					// criterion returns null when a condition has nothing to compare, and such
					// conditions add nothing.
					Criterion c = criterion(criteria, q, type);
					if (c != null) {
						criteria.add(c);
					}
				}
			}
		}
		ClassMetadata md = sessionFactory.getClassMetadata(entityClass);
		// Unmapped entity classes get no default order.
		if (!ordered && md != null && md.getIdentifierPropertyName() != null) {
			criteria.addOrder(Order.asc(md.getIdentifierPropertyName()));
		}
	}

	private Criterion criterion(Criteria criteria, HighQuery q, String type) {
		String prop = q.getProperties();
		Object v1 = q.getValue1();
		Object v2 = q.getValue2();
		// {alias} is the placeholder that Hibernate's sqlRestriction replaces with the root table
		// alias.
		if ("sql_wheres".equals(type) || "sql_wheres".equals(prop)) {
			// 原样的 where 片段：类型为 sql_wheres，或（项目多数写法）属性名为 sql_wheres；model. 为主表
			return v1 == null ? null : Restrictions.sqlRestriction(v1.toString().replace("model.", "{alias}."));
		}
		if (prop == null || prop.length() == 0) {
			return null;
		}
		// A property such as :goodsid names a parameter inside the wheres text. Each occurrence
		// becomes ? and v1 is bound to it; type is passed as null so the text is used as the whole
		// condition.
		if (prop.startsWith(":") && q.getWheres() != null) {
			// 带命名参数的 SQL 条件片段，如 exists (... = :goodsid)
			if (v1 == null) {
				return null;
			}
			String sql = q.getWheres().replace(prop, "?").replace("model.", "{alias}.");
			return sqlCriterion(sql, null, v1);
		}
		// Any "(" marks an expression that is compared in SQL using type as the operator. For
		// example nvl(model.agentid,-1) with = and 5 becomes "nvl({alias}.agentid,-1) = ?" bound
		// as BigDecimal 5.
		if (prop.indexOf('(') >= 0) {
			// 表达式（如 nvl(model.agentid,-1)）：按列名写成 SQL 条件
			String sql = prop.replace("model.", "{alias}.");
			return sqlCriterion(sql, type, v1);
		}
		// An entity value means the property is the association itself, so it is compared as
		// written; any other value lets relationKey rewrite a parent-relation name to a key.
		if (!(v1 instanceof EOTEntity)) {
			prop = relationKey(prop);
		}
		// Returns null unless the property is a single-dot path whose head is not a mapped
		// property.
		Criterion viaTransient = transientAssociation(criteria, q, type, prop);
		if (viaTransient != null) {
			return viaTransient;
		}
		String p = path(criteria, prop);
		// Uses the mapped property type, falling back to the condition's classType for dotted or
		// unmapped names.
		Class target = targetType(prop, q.getClassType());
		String t = type.toLowerCase(Locale.ROOT);
		if (t.equals("is null")) {
			return Restrictions.isNull(p);
		}
		if (t.equals("is not null")) {
			return Restrictions.isNotNull(p);
		}
		if (t.equals("in") || t.equals("not in")) {
			List vals = new ArrayList();
			// A Collection is taken element by element and anything else as comma-separated text;
			// for example "1, 2" on a Long property gives 1L and 2L.
			if (v1 instanceof Collection) {
				for (Object o : (Collection) v1) {
					vals.add(convert(o, target));
				}
			} else if (v1 != null) {
				for (String s : v1.toString().split(",")) {
					vals.add(convert(s.trim(), target));
				}
			}
			if (vals.isEmpty()) {
				// An empty in list becomes the always-false 1=0, while an empty not in list adds
				// no condition.
				return t.equals("in") ? Restrictions.sqlRestriction("1=0") : null;
			}
			Criterion in = Restrictions.in(p, vals);
			return t.equals("in") ? in : Restrictions.not(in);
		}
		if (t.equals("范围") || t.equals("between")) {
			// With one bound only, the range becomes >= or <=; with no bounds it adds nothing.
			if (v1 != null && v2 != null) {
				return Restrictions.between(p, convert(v1, target), convert(v2, target));
			}
			if (v1 != null) {
				return Restrictions.ge(p, convert(v1, target));
			}
			return v2 == null ? null : Restrictions.le(p, convert(v2, target));
		}
		if (t.equals("eqorisnull")) {
			return v1 == null ? Restrictions.isNull(p)
					: Restrictions.or(Restrictions.eq(p, convert(v1, target)), Restrictions.isNull(p));
		}
		if (t.equals("like") || t.equals("包含")) {
			if (v1 == null) {
				return null;
			}
			String s = v1.toString();
			// Text that already contains % is used as the pattern; otherwise it matches anywhere,
			// so abc becomes %abc%.
			return s.indexOf('%') >= 0 ? Restrictions.like(p, s) : Restrictions.like(p, s, MatchMode.ANYWHERE);
		}
		if (v1 == null) {
			// With no value, = means is null and <> or != means is not null; other operators add
			// nothing.
			return t.equals("=") ? Restrictions.isNull(p) : (t.equals("<>") || t.equals("!=")) ? Restrictions.isNotNull(p) : null;
		}
		Object v = convert(v1, target);
		if (t.equals("=")) {
			return Restrictions.eq(p, v);
		}
		if (t.equals("<>") || t.equals("!=")) {
			return Restrictions.ne(p, v);
		}
		if (t.equals(">")) {
			return Restrictions.gt(p, v);
		}
		if (t.equals(">=")) {
			return Restrictions.ge(p, v);
		}
		if (t.equals("<")) {
			return Restrictions.lt(p, v);
		}
		if (t.equals("<=")) {
			return Restrictions.le(p, v);
		}
		// Any type not handled above is rejected.
		throw new IllegalArgumentException("unknown query type " + type + " for " + prop);
	}

	/** type 为 null 时 sql 已含 "?" */
	private Criterion sqlCriterion(String sql, String type, Object v) {
		if (v == null) {
			// A null value becomes a null test: is null only for =, and is not null for every
			// other type, including a null type.
			return Restrictions.sqlRestriction(sql + ("=".equals(type) ? " is null" : " is not null"));
		}
		// The binding type follows the value: a Number is bound as BIG_DECIMAL through its string
		// form, a Date as TIMESTAMP, and anything else as STRING.
		org.hibernate.type.Type ht = v instanceof Number ? org.hibernate.type.StandardBasicTypes.BIG_DECIMAL
				: v instanceof Date ? org.hibernate.type.StandardBasicTypes.TIMESTAMP : org.hibernate.type.StandardBasicTypes.STRING;
		Object val = v instanceof Number ? new BigDecimal(v.toString()) : v instanceof Date ? new Timestamp(((Date) v).getTime()) : v.toString();
		if (type == null) {
			return Restrictions.sqlRestriction(sql, val, ht);
		}
		// in and 范围 collapse to = because only one value is bound here; any other type is used as
		// the operator text.
		String op = "in".equalsIgnoreCase(type) || "范围".equals(type) ? "=" : type;
		return Restrictions.sqlRestriction(sql + " " + op + " ?", val, ht);
	}

	/**
	 * 子表格按父记录查时条件名是父实体属性（getParentRelateName，如 saComsPres）、值是父记录主键：该属性未映射（@Transient）
	 * 时换成本实体上与父实体主键同名的属性（policyid），映射为关联时换成 关联.主键
	 */
	private String relationKey(String prop) {
		String p = prop.startsWith("model.") ? prop.substring(6) : prop;
		ClassMetadata md = sessionFactory.getClassMetadata(entityClass);
		// Dotted paths, the identifier itself, and properties of unmapped entities are returned
		// unchanged.
		if (md == null || p.indexOf('.') >= 0 || p.equals(md.getIdentifierPropertyName())) {
			return prop;
		}
		// Searches this class and its superclasses for a declared field of that name; a rewrite
		// happens only if the field's type is a mapped entity with an identifier.
		for (Class c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				ClassMetadata pm = sessionFactory.getClassMetadata(c.getDeclaredField(p).getType());
				String id = pm == null ? null : pm.getIdentifierPropertyName();
				if (id == null) {
					return prop;
				}
				// For an unmapped field of type P whose id property is pid, the result is pid when
				// that is this entity's id or one of its mapped properties; otherwise the property
				// is returned unchanged.
				if (!Arrays.asList(md.getPropertyNames()).contains(p)) {
					return id.equals(md.getIdentifierPropertyName()) || Arrays.asList(md.getPropertyNames()).contains(id) ? id : prop;
				}
				// For a mapped association the comparison uses the associated id through the
				// association, so parent becomes parent.pid, and path later creates an alias for
				// parent.
				return md.getPropertyType(p).isAssociationType() ? p + "." + id : prop;
			} catch (NoSuchFieldException e) {
				// 再找父类
			}
		}
		return prop;
	}

	/**
	 * a.b 中 a 是未映射（@Transient）的关联实体属性（映射语句按属性名 LEFT JOIN 的表，如 entry.entryid）：
	 * b 是该实体主键时就是本实体的同名外键；否则写成 外键 in (select 主键 from 关联实体 where b ...)
	 */
	private Criterion transientAssociation(Criteria criteria, HighQuery q, String type, String prop) {
		String p = prop.startsWith("model.") ? prop.substring(6) : prop;
		int dot = p.indexOf('.');
		ClassMetadata md = sessionFactory.getClassMetadata(entityClass);
		// Applies only to a path with exactly one dot whose head is not a mapped property of this
		// entity.
		if (dot <= 0 || p.indexOf('.', dot + 1) > 0 || md == null || Arrays.asList(md.getPropertyNames()).contains(p.substring(0, dot))) {
			return null;
		}
		String rest = p.substring(dot + 1);
		String joinKey = joinColumnKey(p.substring(0, dot), rest);
		if (joinKey != null) {
			// 关联按 @JoinColumn(name=本表列, referencedColumnName=b) 连接：条件落在该列的属性上（toplacepointdtl.placepointid -> toplacepointid）
			rest = joinKey;
		}
		// Without a join-column match, the key is found by name: it must equal the head plus id
		// ignoring case, and must also be a mapped property of this entity with exactly that
		// spelling.
		if ((joinKey != null || rest.equalsIgnoreCase(p.substring(0, dot) + "id")) && Arrays.asList(md.getPropertyNames()).contains(rest)) {
			// 没有该关联属性，只有外键（entry.entryid -> entryid）
			HighQuery fkq = new HighQuery(q.getClassType(), rest);
			fkq.setType(type);
			fkq.setValue1(q.getValue1());
			fkq.setValue2(q.getValue2());
			fkq.setSelect(true);
			// The key has no dot, so this recursive call cannot come back into this method's
			// rewrite branch.
			return criterion(criteria, fkq, type);
		}
		ClassMetadata tm = null;
		// Keeps searching superclasses until a field with this name and a mapped type is found; tm
		// stays null otherwise.
		for (Class c = entityClass; tm == null && c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				tm = sessionFactory.getClassMetadata(c.getDeclaredField(p.substring(0, dot)).getType());
			} catch (NoSuchFieldException e) {
				// 再找父类
			}
		}
		String fk = tm == null ? null : tm.getIdentifierPropertyName();
		// When the associated id is neither this entity's id nor one of its properties, the
		// condition is built through the field's join columns instead.
		if (fk == null || !fk.equals(md.getIdentifierPropertyName()) && !Arrays.asList(md.getPropertyNames()).contains(fk)) {
			return tm == null ? null : joinSubquery(p.substring(0, dot), tm.getMappedClass(), q, type, p.substring(dot + 1));
		}
		HighQuery sub = new HighQuery(q.getClassType(), p.substring(dot + 1));
		sub.setType(type);
		sub.setValue1(q.getValue1());
		sub.setValue2(q.getValue2());
		sub.setSelect(true);
		// The condition names the shared key itself, so it is compared directly on this entity.
		if (fk.equals(sub.getProperties())) {
			return criterion(criteria, sub, type);
		}
		// rest has no dot, so path never needs the null Criteria. For example entry.name = 'x'
		// becomes entryid in (select the id of entry where name = 'x').
		Criterion c = new EOTQueryHelper(sessionFactory, tm.getMappedClass()).criterion(null, sub, type);
		return c == null ? null
				: Subqueries.propertyIn(fk, DetachedCriteria.forClass(tm.getMappedClass()).add(c).setProjection(Projections.id()));
	}

	/**
	 * 未映射关联字段按 @JoinColumn/@JoinColumns 连接（entryGoods: entryid+goodsid）：
	 * (本实体映射 name 列的属性…) in (select 关联实体映射 referencedColumnName 列的属性… from 关联实体 where rest ...)
	 */
	private Criterion joinSubquery(String field, Class target, HighQuery q, String type, String rest) {
		javax.persistence.JoinColumn[] jcs = null;
		for (Class c = entityClass; jcs == null && c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(field);
				javax.persistence.JoinColumns many = f.getAnnotation(javax.persistence.JoinColumns.class);
				javax.persistence.JoinColumn one = f.getAnnotation(javax.persistence.JoinColumn.class);
				// A field carrying neither annotation yields an empty array, which ends the search
				// and leads to null below.
				jcs = many != null ? many.value() : one != null ? new javax.persistence.JoinColumn[] { one } : new javax.persistence.JoinColumn[0];
			} catch (NoSuchFieldException e) {
				// 再找父类
			}
		}
		// Only a single property on the target entity can follow the field name.
		if (jcs == null || jcs.length == 0 || rest.indexOf('.') >= 0) {
			return null;
		}
		String[] own = new String[jcs.length];
		org.hibernate.criterion.ProjectionList refs = Projections.projectionList();
		for (int i = 0; i < jcs.length; i++) {
			own[i] = propertyOfColumn(entityClass, jcs[i].name());
			// An empty referencedColumnName refers to the target's identifier, following the JPA
			// default.
			String ref = jcs[i].referencedColumnName().length() == 0 ? sessionFactory.getClassMetadata(target).getIdentifierPropertyName()
					: propertyOfColumn(target, jcs[i].referencedColumnName());
			// Any column not mapped by a single-column property of its entity abandons the
			// rewrite.
			if (own[i] == null || ref == null) {
				return null;
			}
			refs.add(Projections.property(ref));
		}
		HighQuery sub = new HighQuery(q.getClassType(), rest);
		sub.setType(type);
		sub.setValue1(q.getValue1());
		sub.setValue2(q.getValue2());
		sub.setSelect(true);
		Criterion c = new EOTQueryHelper(sessionFactory, target).criterion(null, sub, type);
		if (c == null) {
			return null;
		}
		DetachedCriteria dc = DetachedCriteria.forClass(target).add(c).setProjection(refs);
		// One column uses propertyIn; several compare the whole tuple with propertiesIn, pairing
		// columns in annotation order, as in (entryid, goodsid) in (select entryid, goodsid ...).
		return own.length == 1 ? Subqueries.propertyIn(own[0], dc) : Subqueries.propertiesIn(own, dc);
	}

	/** 实体上映射该列的属性（主键或单列属性），没有时为 null */
	private String propertyOfColumn(Class cls, String column) {
		// Looking up columns needs AbstractEntityPersister; any other metadata, or none, gives
		// null.
		if (!(sessionFactory.getClassMetadata(cls) instanceof org.hibernate.persister.entity.AbstractEntityPersister)) {
			return null;
		}
		org.hibernate.persister.entity.AbstractEntityPersister ep = (org.hibernate.persister.entity.AbstractEntityPersister) sessionFactory.getClassMetadata(cls);
		String[] ids = ep.getIdentifierColumnNames();
		// Only a single-column identifier or property can match, and column names are compared
		// ignoring case.
		if (ids.length == 1 && ids[0].equalsIgnoreCase(column)) {
			return ep.getIdentifierPropertyName();
		}
		for (String name : ep.getPropertyNames()) {
			String[] cols = ep.getPropertyColumnNames(name);
			if (cols.length == 1 && cols[0].equalsIgnoreCase(column)) {
				return name;
			}
		}
		return null;
	}

	/** 未映射关联字段 field 的 @JoinColumn 以 referencedColumnName = ref 连接时，本实体上映射其 name 列的属性 */
	private String joinColumnKey(String field, String ref) {
		for (Class c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				javax.persistence.JoinColumn jc = c.getDeclaredField(field).getAnnotation(javax.persistence.JoinColumn.class);
				// The first class that declares the field decides the result: no @JoinColumn, a
				// different referencedColumnName, or a non-persister mapping returns null without
				// searching further.
				if (jc == null || !ref.equalsIgnoreCase(jc.referencedColumnName())
						|| !(sessionFactory.getClassMetadata(entityClass) instanceof org.hibernate.persister.entity.AbstractEntityPersister)) {
					return null;
				}
				org.hibernate.persister.entity.AbstractEntityPersister ep = (org.hibernate.persister.entity.AbstractEntityPersister) sessionFactory
						.getClassMetadata(entityClass);
				for (String name : ep.getPropertyNames()) {
					String[] cols = ep.getPropertyColumnNames(name);
					if (cols.length == 1 && cols[0].equalsIgnoreCase(jc.name())) {
						return name;
					}
				}
				return null;
			} catch (NoSuchFieldException e) {
				// 再找父类
			}
		}
		return null;
	}

	/** 属性路径：去掉 "model."，关联路径 a.b 为 a 建别名 */
	private String path(Criteria criteria, String prop) {
		String p = prop.startsWith("model.") ? prop.substring(6) : prop;
		int dot = p.indexOf('.');
		if (dot > 0) {
			String head = p.substring(0, dot);
			ClassMetadata md = sessionFactory.getClassMetadata(entityClass);
			boolean association = false;
			try {
				// getPropertyType throws for an unknown name; that is treated as not an
				// association, so the dotted path is returned without an alias.
				association = md != null && md.getPropertyType(head).isAssociationType();
			} catch (RuntimeException e) {
				association = false;
			}
			// add returns false when the name is already present, so each name is aliased only
			// once. The alias equals the property name, so the path a.b resolves through it
			// unchanged.
			if (association && aliases.add(head)) {
				criteria.createAlias(head, head);
			}
			return p;
		}
		return propertyName(p);
	}

	/** 映射语句里的条件、排序写的是列名（大小写随意）：换成大小写不同的同名属性；不是属性时返回 null */
	private String mappedName(String p) {
		ClassMetadata md = sessionFactory.getClassMetadata(entityClass);
		// Tries an exact match first, then the identifier ignoring case, then the properties
		// ignoring case in metadata order. An unmapped entity returns the name as given.
		if (md == null || p.equals(md.getIdentifierPropertyName()) || Arrays.asList(md.getPropertyNames()).contains(p)) {
			return p;
		}
		if (p.equalsIgnoreCase(md.getIdentifierPropertyName())) {
			return md.getIdentifierPropertyName();
		}
		for (String name : md.getPropertyNames()) {
			if (name.equalsIgnoreCase(p)) {
				return name;
			}
		}
		return null;
	}

	private String propertyName(String p) {
		String name = mappedName(p);
		return name == null ? p : name;
	}

	private Class targetType(String prop, Class classType) {
		String p = propertyName(prop.startsWith("model.") ? prop.substring(6) : prop);
		try {
			ClassMetadata md = sessionFactory.getClassMetadata(entityClass);
			// getPropertyType throws for unknown names, and the catch below turns that into a fall
			// back to classType.
			if (md != null && p.indexOf('.') < 0) {
				Type t = p.equals(md.getIdentifierPropertyName()) ? md.getIdentifierType() : md.getPropertyType(p);
				return t.getReturnedClass();
			}
		} catch (RuntimeException e) {
			// 未映射：用条件自带的类型
		}
		return classType;
	}

	/** 把条件值转为目标类型（字符串/数值/日期之间） */
	public static Object convert(Object v, Class target) {
		// A value already of the target type passes through, except a Timestamp for a Date target,
		// which is rebuilt as a plain Date below.
		if (v == null || target == null || target.isInstance(v) && !(target == Date.class && v instanceof Timestamp)) {
			return v;
		}
		if (target == Object.class) {
			return v;
		}
		if (v instanceof Boolean && target != String.class) {
			// 布尔值按 JDBC 绑定成 1/0（条件 placepointid = false 即查不到）
			v = ((Boolean) v).booleanValue() ? "1" : "0";
		}
		// Date values are not turned into text; s is used only for values that are not dates.
		String s = v instanceof Date ? null : v.toString().trim();
		try {
			if (target == Long.class || target == long.class) {
				// Integral targets go through BigDecimal, so "12.0" or " 12 " convert and any
				// fraction is dropped ("12.7" gives 12); blank text gives null.
				return s.length() == 0 ? null : Long.valueOf(new BigDecimal(s).longValue());
			}
			if (target == Integer.class || target == int.class) {
				return s.length() == 0 ? null : Integer.valueOf(new BigDecimal(s).intValue());
			}
			if (target == Short.class || target == short.class) {
				return s.length() == 0 ? null : Short.valueOf(new BigDecimal(s).shortValue());
			}
			if (target == Double.class || target == double.class) {
				return s.length() == 0 ? null : Double.valueOf(s);
			}
			if (target == Float.class || target == float.class) {
				return s.length() == 0 ? null : Float.valueOf(s);
			}
			if (target == BigDecimal.class) {
				return s.length() == 0 ? null : new BigDecimal(s);
			}
			if (target == String.class) {
				// A BigDecimal becomes plain text, so 1E+3 gives "1000".
				return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
			}
			if (Date.class.isAssignableFrom(target)) {
				Date d;
				if (v instanceof Date) {
					d = (Date) v;
				} else if (s.length() == 0) {
					return null;
				} else {
					d = parseDate(s);
				}
				if (target == Timestamp.class) {
					return new Timestamp(d.getTime());
				}
				if (target == java.sql.Date.class) {
					return new java.sql.Date(d.getTime());
				}
				return new Date(d.getTime());
			}
			if (target == Boolean.class || target == boolean.class) {
				// Only "1" or "true" in any case gives true; any other text gives false.
				return Boolean.valueOf("1".equals(s) || "true".equalsIgnoreCase(s));
			}
		} catch (RuntimeException e) {
			// Number-format and other runtime failures are rethrown with the value and the target
			// type named.
			throw new IllegalArgumentException("cannot convert " + v + " to " + target.getSimpleName(), e);
		}
		// Target types not listed above return the value unchanged.
		return v;
	}

	private static Date parseDate(String s) {
		// Patterns are tried in order with lenient parsing off. Text with hours and minutes but no
		// seconds fails the first pattern and matches the second. parse reads from the start of
		// the text, so anything after a full match is ignored.
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd" };
		for (String p : patterns) {
			try {
				SimpleDateFormat f = new SimpleDateFormat(p);
				f.setLenient(false);
				return f.parse(s);
			} catch (ParseException e) {
				// 下一个格式
			}
		}
		throw new IllegalArgumentException("not a date: " + s);
	}

	/** 高级查询条件转 MyBatis 条件对象（属性即列名，"model." 前缀保留） */
	public static EOTExample toExample(List querylist) {
		// Returns an example with one registered Criteria even for a null or empty list.
		EOTExample example = new EOTExample();
		EOTExample.Criteria c = example.createCriteria();
		if (querylist == null) {
			return example;
		}
		for (Object o : querylist) {
			// Items that are not HighQuery are skipped, since the list is untyped.
			if (!(o instanceof HighQuery)) {
				continue;
			}
			HighQuery q = (HighQuery) o;
			if (!q.isSelect()) {
				continue;
			}
			String type = q.getType() == null ? "=" : q.getType().trim();
			String prop = q.getProperties();
			Object v1 = q.getValue1();
			Object v2 = q.getValue2();
			if ("params".equals(type)) {
				if (v1 instanceof Map) {
					example.getParams().putAll((Map) v1);
				}
			} else if ("sql_orderByClause".equals(type)) {
				// The order text is passed through as written, unlike apply, which resolves each
				// column and may drop it.
				example.setOrderByClause(prop);
			} else if ("sql_wheres".equals(type) || "sql_wheres".equals(prop)) {
				if (v1 != null) {
					// Turns {alias}. back into model., the reverse of the replacement criterion
					// makes.
					c.addCriterion(v1.toString().replace("{alias}.", "model."));
				}
			} else if (prop != null) {
				// Values are converted only when the condition carries a classType and is not a
				// collection; in lists below keep their raw elements or trimmed text.
				Object v = q.getClassType() != null && !(v1 instanceof Collection) ? convert(v1, q.getClassType()) : v1;
				String t = type.toLowerCase(Locale.ROOT);
				if (t.equals("范围") || t.equals("between")) {
					if (v1 != null && v2 != null) {
						c.addCriterion(prop + " between", v, convert(v2, q.getClassType()), prop);
					} else if (v1 != null) {
						c.addCriterion(prop + " >=", v, prop);
					} else if (v2 != null) {
						c.addCriterion(prop + " <=", convert(v2, q.getClassType()), prop);
					}
				} else if (t.equals("in") || t.equals("not in")) {
					List vals = new ArrayList();
					if (v1 instanceof Collection) {
						vals.addAll((Collection) v1);
					} else if (v1 != null) {
						for (String s : v1.toString().split(",")) {
							vals.add(s.trim());
						}
					}
					if (!vals.isEmpty()) {
						// Produces a condition such as "goodsid not in" with the list as its
						// value, which Criterion flags as a list. An empty list adds nothing here,
						// whereas apply uses 1=0 for an empty in.
						c.addCriterion(prop + " " + t, vals, prop);
					}
				} else if (t.equals("eqorisnull")) {
					// The value is written inline as a quoted literal with single quotes doubled,
					// so x'y becomes 'x''y'.
					c.addCriterion("(" + prop + " is null or " + prop + " = '" + String.valueOf(v1).replace("'", "''") + "')");
				} else if (t.equals("like") || t.equals("包含")) {
					if (v1 != null) {
						String s = v1.toString();
						c.addCriterion(prop + " like", s.indexOf('%') >= 0 ? s : "%" + s + "%", prop);
					}
				} else if (v1 == null) {
					// With no value, = becomes is null and every other type becomes is not null.
					c.addCriterion(prop + ("=".equals(t) ? " is null" : " is not null"));
				} else {
					// Other types are used as the operator text in their original case, so >=
					// gives "goodsid >=".
					c.addCriterion(prop + " " + type, v, prop);
				}
			}
		}
		return example;
	}
}
