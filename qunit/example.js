test("example", function() { equal(document.getElementById("x").innerHTML, "fixture"); });
