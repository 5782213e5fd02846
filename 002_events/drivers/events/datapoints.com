<?xml version="1.0" encoding="UTF-8"?>
<!-- A dp, its event definitions and their expression trees; node ids as "<namespace uri>;<id>". -->
<datapoints>
	<dp>
		<nodeid value="urn:pelrerio:server;s=Tank" />
		<name value="Tank 1" />
		<event>
			<name value="LevelHigh" />
			<message value="Tank level above 80" />
			<severity value="500" />
			<expression type="Input">
				<nodeid value="urn:pelrerio:server;s=Tank.Level" />
			</expression>
			<expression type="GreaterThan">
				<expression type="Value">
					<value datatype="java.lang.Double" value="80.0" />
				</expression>
			</expression>
		</event>
		<event>
			<name value="TankAlarm" />
			<message value="Tank pressure above 5 or temperature above 90" />
			<severity value="800" />
			<expression type="Group">
				<expression type="Input">
					<nodeid value="urn:pelrerio:server;s=Tank.Pressure" />
				</expression>
				<expression type="GreaterThan">
					<expression type="Value">
						<value datatype="java.lang.Double" value="5.0" />
					</expression>
				</expression>
			</expression>
			<expression type="Or">
				<expression type="Input">
					<nodeid value="urn:pelrerio:server;s=Tank.Temperature" />
				</expression>
				<expression type="GreaterThan">
					<expression type="Value">
						<value datatype="java.lang.Integer" value="90" />
					</expression>
				</expression>
			</expression>
		</event>
	</dp>
</datapoints>
