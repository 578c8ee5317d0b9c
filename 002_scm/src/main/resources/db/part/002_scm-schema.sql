-- Objects of 002_scm that no entity maps (H2, MODE=Oracle), re-run at every server start after schema.sql.
-- Statements end at a line holding only ;;

-- tables the SQL of 002_scm names without an entity (columns as the SQL uses them)
CREATE TABLE IF NOT EXISTS MPCS_PR_IN_DTL (
	SKCERTID NUMBER(18)
)
;;
CREATE TABLE IF NOT EXISTS MPCS_PR_MATERIALOUT_DTL (
	SKCERTID NUMBER(18)
)
;;
