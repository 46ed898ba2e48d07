-- Dictionary tables read by both generations (job.dt.vo.* and database.vo.*Tab).
-- Installed once by database.helper.DatabaseHelper; one statement per line ending in ';'.
-- Column names ignore case in SQLite: the AA id "Id" and the MVP id "ID" are one column.

CREATE TABLE dt_bank (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT);
INSERT INTO dt_bank (ID, NAME) VALUES (1, '中国工商银行'), (2, '中国农业银行'), (3, '中国银行'), (4, '中国建设银行'), (5, '交通银行'), (6, '招商银行');

CREATE TABLE dt_benefits (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT);
INSERT INTO dt_benefits (ID, NAME) VALUES (1, '五险一金'), (2, '带薪年假'), (3, '年终奖'), (4, '包吃住'), (5, '交通补贴'), (6, '定期体检'), (7, '弹性工作');

CREATE TABLE dt_experience (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT);
INSERT INTO dt_experience (ID, NAME) VALUES (1, '不限'), (2, '应届毕业生'), (3, '1年以下'), (4, '1-3年'), (5, '3-5年'), (6, '5年以上');

CREATE TABLE dt_industry_type (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT, PARENT_ID INTEGER);
INSERT INTO dt_industry_type (ID, NAME, PARENT_ID) VALUES (1, 'IT/互联网', 0), (2, '金融', 0), (3, '教育培训', 0), (4, '制造业', 0);
INSERT INTO dt_industry_type (ID, NAME, PARENT_ID) VALUES (101, '互联网/电子商务', 1), (102, '计算机软件', 1), (103, 'IT服务', 1), (201, '银行', 2), (202, '保险', 2), (203, '证券/投资', 2), (301, '学校教育', 3), (302, '职业培训', 3), (401, '机械制造', 4), (402, '汽车', 4);

CREATE TABLE dt_language (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT);
INSERT INTO dt_language (ID, NAME) VALUES (1, '英语'), (2, '日语'), (3, '韩语'), (4, '法语'), (5, '德语');

CREATE TABLE dt_language_level (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, LANGUAGE_ID INTEGER, NAME TEXT);
INSERT INTO dt_language_level (ID, LANGUAGE_ID, NAME) VALUES (1, 1, '大学英语四级'), (2, 1, '大学英语六级'), (3, 1, '专业八级'), (4, 2, '日语N2'), (5, 2, '日语N1'), (6, 3, '韩语TOPIK中级'), (7, 4, '法语一般'), (8, 5, '德语一般');

CREATE TABLE dt_post_level (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT);
INSERT INTO dt_post_level (ID, NAME) VALUES (1, '实习生'), (2, '普通员工'), (3, '主管'), (4, '经理'), (5, '总监');

CREATE TABLE dt_profession (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT, PARENT_ID INTEGER);
INSERT INTO dt_profession (ID, NAME, PARENT_ID) VALUES (1, '工学', 0), (2, '经济学', 0), (3, '管理学', 0), (4, '文学', 0);
INSERT INTO dt_profession (ID, NAME, PARENT_ID) VALUES (101, '计算机科学与技术', 1), (102, '软件工程', 1), (103, '电子信息工程', 1), (201, '金融学', 2), (202, '国际经济与贸易', 2), (301, '工商管理', 3), (302, '会计学', 3), (401, '汉语言文学', 4), (402, '英语', 4);

CREATE TABLE dt_salary (ID INTEGER PRIMARY KEY ON CONFLICT REPLACE, NAME TEXT, type_id INTEGER, order_id INTEGER);
INSERT INTO dt_salary (ID, NAME, type_id, order_id) VALUES (1, '面议', 1, 1), (2, '3000以下', 1, 2), (3, '3000-5000', 1, 3), (4, '5000-8000', 1, 4), (5, '8000-12000', 1, 5), (6, '12000以上', 1, 6);
INSERT INTO dt_salary (ID, NAME, type_id, order_id) VALUES (7, '50以下/天', 2, 1), (8, '50-100/天', 2, 2), (9, '100-200/天', 2, 3), (10, '200以上/天', 2, 4);

CREATE TABLE provinces (Id INTEGER PRIMARY KEY ON CONFLICT REPLACE, province_id INTEGER UNIQUE ON CONFLICT REPLACE, province TEXT);
INSERT INTO provinces (Id, province_id, province) VALUES (1, 1, '北京市'), (2, 2, '上海市'), (3, 3, '广东省'), (4, 4, '江苏省'), (5, 5, '浙江省'), (6, 6, '四川省');

CREATE TABLE region (id INTEGER PRIMARY KEY ON CONFLICT REPLACE, name TEXT, parent_id INTEGER, first_char TEXT, is_hot INTEGER);
INSERT INTO region (id, name, parent_id, first_char, is_hot) VALUES (1, '北京市', 0, 'B', 1), (2, '上海市', 0, 'S', 1), (3, '广东省', 0, 'G', 0), (4, '江苏省', 0, 'J', 0), (5, '浙江省', 0, 'Z', 0), (6, '四川省', 0, 'S', 0);
INSERT INTO region (id, name, parent_id, first_char, is_hot) VALUES (101, '北京市', 1, 'B', 1), (201, '上海市', 2, 'S', 1), (301, '广州市', 3, 'G', 1), (302, '深圳市', 3, 'S', 1), (303, '东莞市', 3, 'D', 0), (401, '南京市', 4, 'N', 1), (402, '苏州市', 4, 'S', 0), (501, '杭州市', 5, 'H', 1), (502, '宁波市', 5, 'N', 0), (601, '成都市', 6, 'C', 1), (602, '绵阳市', 6, 'M', 0);
INSERT INTO region (id, name, parent_id, first_char, is_hot) VALUES (10101, '海淀区', 101, 'H', 0), (10102, '朝阳区', 101, 'C', 0), (30101, '天河区', 301, 'T', 0), (30102, '越秀区', 301, 'Y', 0), (60101, '武侯区', 601, 'W', 0), (60102, '高新区', 601, 'G', 0);

CREATE TABLE school (id INTEGER PRIMARY KEY ON CONFLICT REPLACE, name TEXT, province_id INTEGER, first_char TEXT);
INSERT INTO school (id, name, province_id, first_char) VALUES (1, '北京大学', 1, 'B'), (2, '清华大学', 1, 'Q'), (3, '北京理工大学', 1, 'B'), (4, '复旦大学', 2, 'F'), (5, '上海交通大学', 2, 'S'), (6, '中山大学', 3, 'Z'), (7, '华南理工大学', 3, 'H'), (8, '南京大学', 4, 'N'), (9, '东南大学', 4, 'D'), (10, '浙江大学', 5, 'Z'), (11, '四川大学', 6, 'S'), (12, '电子科技大学', 6, 'D');

CREATE TABLE post_category (id INTEGER PRIMARY KEY ON CONFLICT REPLACE, parent_id INTEGER, name TEXT);
INSERT INTO post_category (id, parent_id, name) VALUES (1, 0, '技术'), (2, 0, '产品'), (3, 0, '市场与销售'), (4, 0, '职能');
INSERT INTO post_category (id, parent_id, name) VALUES (101, 1, 'Java开发'), (102, 1, 'Android开发'), (103, 1, '测试工程师'), (201, 2, '产品经理'), (202, 2, 'UI设计师'), (301, 3, '销售代表'), (302, 3, '市场专员'), (401, 4, '人力资源专员'), (402, 4, '会计');
