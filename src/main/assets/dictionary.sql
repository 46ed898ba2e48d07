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
-- type_id is DTEnum.SalaryType: 0 面议, 1 月薪, 2 周薪, 3 日薪, 4 时薪
INSERT INTO dt_salary (ID, NAME, type_id, order_id) VALUES (1, '面议', 0, 1);
INSERT INTO dt_salary (ID, NAME, type_id, order_id) VALUES (2, '3000以下', 1, 1), (3, '3000-5000', 1, 2), (4, '5000-8000', 1, 3), (5, '8000-12000', 1, 4), (6, '12000以上', 1, 5);
INSERT INTO dt_salary (ID, NAME, type_id, order_id) VALUES (11, '1000以下/周', 2, 1), (12, '1000-2000/周', 2, 2), (13, '2000以上/周', 2, 3);
INSERT INTO dt_salary (ID, NAME, type_id, order_id) VALUES (7, '50以下/天', 3, 1), (8, '50-100/天', 3, 2), (9, '100-200/天', 3, 3), (10, '200以上/天', 3, 4);
INSERT INTO dt_salary (ID, NAME, type_id, order_id) VALUES (14, '20以下/时', 4, 1), (15, '20-50/时', 4, 2), (16, '50以上/时', 4, 3);

CREATE TABLE provinces (Id INTEGER PRIMARY KEY ON CONFLICT REPLACE, province_id INTEGER UNIQUE ON CONFLICT REPLACE, province TEXT);
INSERT INTO provinces (Id, province_id, province) VALUES (1, 1, '北京市'), (2, 2, '天津市'), (3, 3, '河北省'), (4, 4, '山西省'), (5, 5, '内蒙古自治区'), (6, 6, '辽宁省'), (7, 7, '吉林省'), (8, 8, '黑龙江省'), (9, 9, '上海市'), (10, 10, '江苏省'), (11, 11, '浙江省'), (12, 12, '安徽省'), (13, 13, '福建省'), (14, 14, '江西省'), (15, 15, '山东省'), (16, 16, '河南省'), (17, 17, '湖北省'), (18, 18, '湖南省'), (19, 19, '广东省'), (20, 20, '广西壮族自治区'), (21, 21, '海南省'), (22, 22, '重庆市'), (23, 23, '四川省'), (24, 24, '贵州省'), (25, 25, '云南省'), (26, 26, '西藏自治区'), (27, 27, '陕西省'), (28, 28, '甘肃省'), (29, 29, '青海省'), (30, 30, '宁夏回族自治区'), (31, 31, '新疆维吾尔自治区'), (32, 32, '台湾省'), (33, 33, '香港特别行政区'), (34, 34, '澳门特别行政区');

-- region: provinces (parent_id 0, same ids as provinces), cities (named without 市, as the location lookup drops it), districts
CREATE TABLE region (id INTEGER PRIMARY KEY ON CONFLICT REPLACE, name TEXT, parent_id INTEGER, first_char TEXT, is_hot INTEGER);
INSERT INTO region (id, name, parent_id, first_char, is_hot) VALUES (1, '北京市', 0, 'B', 1), (2, '天津市', 0, 'T', 0), (3, '河北省', 0, 'H', 0), (4, '山西省', 0, 'S', 0), (5, '内蒙古自治区', 0, 'N', 0), (6, '辽宁省', 0, 'L', 0), (7, '吉林省', 0, 'J', 0), (8, '黑龙江省', 0, 'H', 0), (9, '上海市', 0, 'S', 1), (10, '江苏省', 0, 'J', 0), (11, '浙江省', 0, 'Z', 0), (12, '安徽省', 0, 'A', 0), (13, '福建省', 0, 'F', 0), (14, '江西省', 0, 'J', 0), (15, '山东省', 0, 'S', 0), (16, '河南省', 0, 'H', 0), (17, '湖北省', 0, 'H', 0), (18, '湖南省', 0, 'H', 0), (19, '广东省', 0, 'G', 1), (20, '广西壮族自治区', 0, 'G', 0), (21, '海南省', 0, 'H', 0), (22, '重庆市', 0, 'C', 0), (23, '四川省', 0, 'S', 1), (24, '贵州省', 0, 'G', 0), (25, '云南省', 0, 'Y', 0), (26, '西藏自治区', 0, 'X', 0), (27, '陕西省', 0, 'S', 0), (28, '甘肃省', 0, 'G', 0), (29, '青海省', 0, 'Q', 0), (30, '宁夏回族自治区', 0, 'N', 0), (31, '新疆维吾尔自治区', 0, 'X', 0), (32, '台湾省', 0, 'T', 0), (33, '香港特别行政区', 0, 'X', 0), (34, '澳门特别行政区', 0, 'A', 0);
INSERT INTO region (id, name, parent_id, first_char, is_hot) VALUES (101, '北京', 1, 'B', 1), (201, '天津', 2, 'T', 0), (301, '石家庄', 3, 'S', 0), (401, '太原', 4, 'T', 0), (501, '呼和浩特', 5, 'H', 0), (601, '沈阳', 6, 'S', 0), (602, '大连', 6, 'D', 0), (701, '长春', 7, 'C', 0), (801, '哈尔滨', 8, 'H', 0), (901, '上海', 9, 'S', 1), (1001, '南京', 10, 'N', 1), (1002, '苏州', 10, 'S', 0), (1101, '杭州', 11, 'H', 1), (1102, '宁波', 11, 'N', 0), (1201, '合肥', 12, 'H', 0), (1301, '福州', 13, 'F', 0), (1302, '厦门', 13, 'X', 0), (1401, '南昌', 14, 'N', 0), (1501, '济南', 15, 'J', 0), (1502, '青岛', 15, 'Q', 0), (1601, '郑州', 16, 'Z', 0), (1701, '武汉', 17, 'W', 1), (1801, '长沙', 18, 'C', 0), (1901, '广州', 19, 'G', 1), (1902, '深圳', 19, 'S', 1), (1903, '东莞', 19, 'D', 0), (2001, '南宁', 20, 'N', 0), (2101, '海口', 21, 'H', 0), (2201, '重庆', 22, 'C', 1), (2301, '成都', 23, 'C', 1), (2302, '绵阳', 23, 'M', 0), (2401, '贵阳', 24, 'G', 0), (2501, '昆明', 25, 'K', 0), (2601, '拉萨', 26, 'L', 0), (2701, '西安', 27, 'X', 1), (2801, '兰州', 28, 'L', 0), (2901, '西宁', 29, 'X', 0), (3001, '银川', 30, 'Y', 0), (3101, '乌鲁木齐', 31, 'W', 0), (3201, '台北', 32, 'T', 0), (3301, '香港', 33, 'X', 0), (3401, '澳门', 34, 'A', 0);
INSERT INTO region (id, name, parent_id, first_char, is_hot) VALUES (10101, '海淀区', 101, 'H', 0), (10102, '朝阳区', 101, 'C', 0), (190101, '天河区', 1901, 'T', 0), (190102, '越秀区', 1901, 'Y', 0), (230101, '武侯区', 2301, 'W', 0), (230102, '高新区', 2301, 'G', 0);

CREATE TABLE school (id INTEGER PRIMARY KEY ON CONFLICT REPLACE, name TEXT, province_id INTEGER, first_char TEXT);
INSERT INTO school (id, name, province_id, first_char) VALUES (1, '北京大学', 1, 'B'), (2, '清华大学', 1, 'Q'), (3, '北京理工大学', 1, 'B'), (4, '南开大学', 2, 'N'), (5, '天津大学', 2, 'T'), (6, '河北工业大学', 3, 'H'), (7, '山西大学', 4, 'S'), (8, '内蒙古大学', 5, 'N'), (9, '东北大学', 6, 'D'), (10, '大连理工大学', 6, 'D'), (11, '吉林大学', 7, 'J'), (12, '哈尔滨工业大学', 8, 'H'), (13, '复旦大学', 9, 'F'), (14, '上海交通大学', 9, 'S'), (15, '南京大学', 10, 'N'), (16, '东南大学', 10, 'D'), (17, '浙江大学', 11, 'Z'), (18, '中国科学技术大学', 12, 'Z'), (19, '厦门大学', 13, 'X'), (20, '南昌大学', 14, 'N'), (21, '山东大学', 15, 'S'), (22, '郑州大学', 16, 'Z'), (23, '武汉大学', 17, 'W'), (24, '华中科技大学', 17, 'H'), (25, '中南大学', 18, 'Z'), (26, '中山大学', 19, 'Z'), (27, '华南理工大学', 19, 'H'), (28, '广西大学', 20, 'G'), (29, '海南大学', 21, 'H'), (30, '重庆大学', 22, 'C'), (31, '四川大学', 23, 'S'), (32, '电子科技大学', 23, 'D'), (33, '贵州大学', 24, 'G'), (34, '云南大学', 25, 'Y'), (35, '西藏大学', 26, 'X'), (36, '西安交通大学', 27, 'X'), (37, '兰州大学', 28, 'L'), (38, '青海大学', 29, 'Q'), (39, '宁夏大学', 30, 'N'), (40, '新疆大学', 31, 'X'), (41, '台湾大学', 32, 'T'), (42, '香港大学', 33, 'X'), (43, '澳门大学', 34, 'A'), (44, '华东交通大学', 14, 'H'), (45, '江西师范大学', 14, 'J');

CREATE TABLE post_category (id INTEGER PRIMARY KEY ON CONFLICT REPLACE, parent_id INTEGER, name TEXT);
INSERT INTO post_category (id, parent_id, name) VALUES (1, 0, '技术'), (2, 0, '产品'), (3, 0, '市场与销售'), (4, 0, '职能');
INSERT INTO post_category (id, parent_id, name) VALUES (101, 1, 'Java开发'), (102, 1, 'Android开发'), (103, 1, '测试工程师'), (201, 2, '产品经理'), (202, 2, 'UI设计师'), (301, 3, '销售代表'), (302, 3, '市场专员'), (401, 4, '人力资源专员'), (402, 4, '会计');
