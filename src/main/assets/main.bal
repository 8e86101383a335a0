start,Label,activity,#2E7D32,-,false
st,Label,activity,-,شروع,false
rahnama,Label,activity,#1565C0,راهنما,false
about,Label,activity,#1565C0,درباره ما,false
buy5,Label,activity,#EF6C00,فروشگاه,false
stop,Label,activity,#C62828,خروج,false
